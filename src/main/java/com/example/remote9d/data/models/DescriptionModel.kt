/*
 * Wraps one non-null description string read from the "description" JSON key.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DescriptionModel(
    @SerializedName("description") val description: String
)
