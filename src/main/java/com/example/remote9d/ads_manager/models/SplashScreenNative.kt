package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import serialization.JsonKeyName

@Keep
data class SplashScreenNative(
    @field:JsonKeyName("show")
    var show: Boolean = false,
    @field:JsonKeyName("priority")
    var priority: Int = 0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
