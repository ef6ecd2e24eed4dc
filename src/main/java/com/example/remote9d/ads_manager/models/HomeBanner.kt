package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * The adId property is written to and read from the "ad_id" key.
 */
@Keep
data class HomeBanner(
    @JsonKeyName("show")
    var show: Boolean = false,
    @JsonKeyName("priority")
    var priority: Int = 0,
    @JsonKeyName("ad_id")
    var adId: String = ""
)
