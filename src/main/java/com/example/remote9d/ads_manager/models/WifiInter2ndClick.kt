package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.b_2

/**
 * Every field has a default, so a no-argument instance is valid; Keep blocks shrinking.
 */
@Keep
data class WifiInter2ndClick(

    @b_2("show")
    var show: Boolean = false,

    @b_2("priority")
    var priority: Int = 0,

    @b_2("ad_id")
    var adId: String = ""
)
