/*
 * Wraps the ShowPremium settings that Gson reads from the "show_premium" JSON key.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowPremiumResponse(
    @field:SerializedName("show_premium")
    val showPremium: ShowPremium
)
