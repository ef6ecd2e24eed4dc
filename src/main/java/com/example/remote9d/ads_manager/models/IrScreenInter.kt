package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import na.b_2

/**
 * Same three keys as AppOpen; the field order matches across these models.
 */
@Keep
data class IrScreenInter(

    @b_2("show")
    var show: Boolean = false,

    @b_2("priority")
    var priority: Int = 0,

    @b_2("ad_id")
    var adId: String = ""

)
