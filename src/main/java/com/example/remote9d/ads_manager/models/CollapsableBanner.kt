/*
 * Gson reads show, priority and ad_id into this record; a key absent from the JSON leaves false, 0
 * or "".
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollapsableBanner(

    @SerializedName("show")
    var show: Boolean = false,

    @SerializedName("priority")
    var priority: Int = 0,

    @SerializedName("ad_id")
    var adId: String = ""

)
