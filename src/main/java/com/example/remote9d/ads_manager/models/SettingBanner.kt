package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; show defaults false until a value is assigned.
 */
@Keep
data class SettingBanner(
    @field:JsonKeyName("show")
    var show: Boolean = false,

    @field:JsonKeyName("priority")
    var priority: Int=0,

    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
