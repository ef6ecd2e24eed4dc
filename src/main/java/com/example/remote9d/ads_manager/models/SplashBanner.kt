package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import serialization.JsonKeyName

/**
 * Banner placement settings. JSON keys come from JsonKeyName, so properties can be renamed but the
 * key strings cannot.
 */
@Keep
data class SplashBanner(
    @field:JsonKeyName("show")
    var show: Boolean = false,
    @field:JsonKeyName("priority")
    var priority: Int = 0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
