/*
 * Holds one friendly name, read by Gson from the JSON key friendlyName.
 */
package com.example.firetvsamplenew

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NameModel(
    @SerializedName("friendlyName")
    val friendlyName: String
)
