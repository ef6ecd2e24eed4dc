package com.example.firetvsamplenew

import androidx.annotation.Keep
import na.b_2

@Keep
data class PinModel(
    @b_2("pin") val pin: String
)
