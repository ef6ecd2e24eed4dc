package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Banner placement settings. JSON keys come from SerializedName, so properties can be renamed but the
 * key strings cannot.
 */
@Keep
data class SplashBanner(
    @field:SerializedName("show")
    var show: Boolean = false,
    @field:SerializedName("priority")
    var priority: Int = 0,
    @field:SerializedName("ad_id")
    var adId: String = ""
)
