package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; var fields so they can be assigned after construction.
 */
@Keep
data class RemoteScreenNative(
    @field:JsonKeyName("show")
    var show: Boolean = false,

    @field:JsonKeyName("priority")

    var priority: Int=0,
    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
