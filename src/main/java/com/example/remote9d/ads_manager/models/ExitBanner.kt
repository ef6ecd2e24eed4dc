/*
 * Settings for a single ad slot, read from JSON through the serialized names below.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExitBanner(
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("ad_id")
    var adId: String = ""
)
