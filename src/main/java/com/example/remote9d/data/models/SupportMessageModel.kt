/*
 * Wraps a Data under the "data" key, starting as an all-null Data rather than null.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SupportMessageModel(
    @SerializedName("data")
    var data: Data? = Data(),
)
