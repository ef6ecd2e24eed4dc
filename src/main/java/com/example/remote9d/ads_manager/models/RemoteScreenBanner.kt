package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; defaults on every parameter yield a no-argument constructor.
 */
@Keep
data class RemoteScreenBanner(
    @field:JsonKeyName("show")
    var show: Boolean = false,

    @field:JsonKeyName("priority")

    var priority: Int=0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
