package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.b_2

/**
 * Same fields and defaults as WifiInter2ndClick: show false, priority zero, adId empty.
 */
@Keep
data class WifiSearchScreenNative(

    @b_2("show")
    var show: Boolean = false,

    @b_2("priority")
    var priority: Int = 0,

    @b_2("ad_id")
    var adId: String = ""
)
