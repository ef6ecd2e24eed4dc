/*
 * Gson fills these ad settings from the JSON keys show, priority and ad_id.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys missing from the JSON keep false, 0 and "".
 */
@Keep
data class WifiInter2ndClick(

    @SerializedName("show")
    var show: Boolean = false,

    @SerializedName("priority")
    var priority: Int = 0,

    @SerializedName("ad_id")
    var adId: String = ""
)
