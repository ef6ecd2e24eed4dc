/*
 * Holds a feedback reply's code, status, URL and message, all required, with no defaults.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("URL")
    val url: String,
    @SerializedName("message")
    val message: String
)
