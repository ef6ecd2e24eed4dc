/*
 * Carries a single PIN string, mapped by Gson to the JSON key pin.
 */
package com.example.firetvsamplenew

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PinModel(
    @SerializedName("pin") val pin: String
)
