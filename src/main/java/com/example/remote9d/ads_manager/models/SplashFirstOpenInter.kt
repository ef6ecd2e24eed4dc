/*
 * Holds one placement's show flag, priority and ad id; JSON keys that are absent leave the
 * defaults in place, since every parameter has one.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashFirstOpenInter(
    @field:SerializedName("show")
    var show: Boolean = false,
    @field:SerializedName("priority")
    var priority: Int = 0,
    @field:SerializedName("ad_id")
    var adId: String = ""
)
