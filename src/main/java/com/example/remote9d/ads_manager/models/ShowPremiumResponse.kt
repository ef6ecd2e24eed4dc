package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import serialization.JsonKeyName

@Keep
data class ShowPremiumResponse(
    @field:JsonKeyName("show_premium")
    val showPremium: ShowPremium
)
