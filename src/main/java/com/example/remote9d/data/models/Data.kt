/*
 * Holds a support message's email, type and text as nullable strings mapped from JSON.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an empty Data is valid.
 */
@Keep
data class Data(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("message")
    var message: String? = null
)
