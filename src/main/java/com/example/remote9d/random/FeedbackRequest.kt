package com.example.remote9d.random

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The body of a feedback request: the sender's email (may be empty) and the message. */
@Keep
data class FeedbackRequest(
    @SerializedName("email") val email: String,
    @SerializedName("message") val message: String,
)
