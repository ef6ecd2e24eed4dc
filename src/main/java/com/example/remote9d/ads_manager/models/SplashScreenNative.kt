/*
 * Placement settings read by Gson; @Keep holds the class and its fields through code shrinking so
 * reflection can still populate them.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashScreenNative(
    @field:SerializedName("show")
    var show: Boolean = false,
    @field:SerializedName("priority")
    var priority: Int = 0,
    @field:SerializedName("ad_id")
    var adId: String = ""
)
