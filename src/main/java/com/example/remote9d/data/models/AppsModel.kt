/*
 * One app entry: its name, a mutable id, a URL, an Int icon and an optional raw AppResponse.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep
import com.example.remote9d.data.models.lg_apps_models.AppResponse

@Keep
data class AppsModel(
   val appName: String,
    var appId: String,
    val appUrl: String,
    val appIcon: Int,
    val rawData: AppResponse?
)
