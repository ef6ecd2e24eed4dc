package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import serialization.JsonKeyName

/**
 * Ad stays hidden unless show is explicitly set true.
 */
@Keep
data class WifiButtonInterstitial(
    @field:JsonKeyName("show")
    var show: Boolean = false,
    @field:JsonKeyName("priority")
    var priority: Int = 0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
