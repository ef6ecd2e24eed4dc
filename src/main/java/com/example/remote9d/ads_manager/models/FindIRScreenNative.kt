package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import pc.JsonKeyName

@Keep
data class FindIRScreenNative(
    @JsonKeyName("show")
    var show: Boolean = false,
    @JsonKeyName("priority")
    var priority: Int = 0,
    @JsonKeyName("ad_id")
    var adId: String = ""
)
