/*
 * Gson maps the JSON keys show, priority and ad_id onto these fields, falling back to false, 0 and
 * "" when absent.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TypeSelectionNative(

    @SerializedName("show")
    var show: Boolean = false,

    @SerializedName("priority")
    var priority: Int = 0,

    @SerializedName("ad_id")
    var adId: String = ""

)
