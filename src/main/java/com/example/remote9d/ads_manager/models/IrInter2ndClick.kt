/*
 * Stores show, priority and ad_id for one ad slot, which Gson decodes from JSON.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply when a key is missing from the JSON.
 */
@Keep
data class IrInter2ndClick(
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("ad_id")
    var adId: String = ""
)
