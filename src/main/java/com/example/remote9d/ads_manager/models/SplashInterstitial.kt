package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import serialization.JsonKeyName

/**
 * Keys match the other placement models, so one remote config shape serves every placement.
 */
@Keep
data class SplashInterstitial(
    @field:JsonKeyName("show")
    var show: Boolean = false,
    @field:JsonKeyName("priority")
    var priority: Int = 0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
