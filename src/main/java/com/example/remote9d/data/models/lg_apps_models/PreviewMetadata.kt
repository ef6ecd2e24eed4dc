/*
 * Data holder for a nullable source endpoint and target endpoint, kept intact by @Keep.
 */
package com.example.remote9d.data.models.lg_apps_models

import androidx.annotation.Keep

@Keep
data class PreviewMetadata(
    val sourceEndpoint: String?,

    val targetEndpoint: String?
)
