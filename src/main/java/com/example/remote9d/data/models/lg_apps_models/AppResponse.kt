/*
 * Holds one launchable app record, with system and removable flags, nullable icon, image and
 * colour strings, a launch point id, a parameter map and an install time.
 */
package com.example.remote9d.data.models.lg_apps_models

import androidx.annotation.Keep

/**
 * Only previewMetadata has a default (null), so code that builds this directly must pass every
 * other field, including the non-null lists and map.
 */
@Keep
data class AppResponse(
    val systemApp: Boolean,
    val removable: Boolean,
    val relaunch: Boolean,
    val mediumLargeIcon: String?,
    val bgImages: List<String>,
    val userData: String?,
    val id: String,
    val largeIcon: String?,
    val bgColor: String?,
    val title: String,
    val iconColor: String?,
    val appDescription: String?,
    val lptype: String?,
    val params: Map<String, Any>,
    val bgImage: String?,
    val unmovable: Boolean,
    val miniicon: String?,
    val icon: String?,
    val launchPointId: String,
    val favicon: String?,
    val installTime: Long,
    val imageForRecents: String?,
    val tileSize: String?,
    val previewMetadata: PreviewMetadata? = null
)
