/*
 * Holds one required show flag, with no SerializedName and no default value.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep

@Keep
data class ShowPremium(
    val show: Boolean
)
