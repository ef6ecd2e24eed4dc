/*
 * Show flag, priority and ad id for one placement; defaults on every parameter give the class a
 * no-argument constructor that Gson can call.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WelcomeAndConnectInter(
    @field:SerializedName("show")
    var show: Boolean = false,
    @field:SerializedName("priority")
    var priority: Int = 0,
    @field:SerializedName("ad_id")
    var adId: String = ""
)
