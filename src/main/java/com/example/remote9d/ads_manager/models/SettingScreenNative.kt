package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Kept from shrinking; all three fields are mutable and have defaults.
 */
@Keep
data class SettingScreenNative(
    @field:JsonKeyName("show")
    var show: Boolean = false,

    @field:JsonKeyName("priority")
    var priority: Int=0,

    @field:JsonKeyName("ad_id")
    var adId: String = ""
)
