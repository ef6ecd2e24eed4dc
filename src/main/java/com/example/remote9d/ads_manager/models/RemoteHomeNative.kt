package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; fields are bound to the keys show, priority and ad_id.
 */
@Keep
data class RemoteHomeNative(
    @field:JsonKeyName("show")
    var show: Boolean = false,

    @field:JsonKeyName("priority")

    var priority: Int=0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
