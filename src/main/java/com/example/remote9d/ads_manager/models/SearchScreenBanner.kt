package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; same keys and defaults as the other placement models.
 */
@Keep
data class SearchScreenBanner(
    @field:JsonKeyName("show")
    var show: Boolean = false,
    @field:JsonKeyName("priority")
    var priority: Int=0,

    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
