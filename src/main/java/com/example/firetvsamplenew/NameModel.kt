package com.example.firetvsamplenew

import androidx.annotation.Keep
import na.b_2

@Keep
data class NameModel(
    @b_2("friendlyName")
    val friendlyName: String
)
