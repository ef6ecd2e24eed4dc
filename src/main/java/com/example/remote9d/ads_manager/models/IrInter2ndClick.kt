package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

/**
 * Defaults apply when constructed without arguments: show false, priority 0, adId empty.
 */
@Keep
data class IrInter2ndClick(
    @JsonKeyName("show")
    var show: Boolean = false,
    @JsonKeyName("priority")
    var priority: Int = 0,
    @JsonKeyName("ad_id")
    var adId: String = ""
)
