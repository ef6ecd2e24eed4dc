package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; every parameter has a default, so a no-argument constructor exists.
 */
@Keep
data class LanguageBanner(
    @field:JsonKeyName("show")
    var show: Boolean = false,

    @field:JsonKeyName("priority")

    var priority: Int=0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
