package com.example.remote9d.utils

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Hides the status bar; a swipe brings it back for a moment. */
fun Activity.hideStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.statusBars())
    }
}

/** Dark status-bar icons on the light theme, light icons on the dark one. */
fun Activity.statusBarIconColors() {
    val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !night
}

/** The fade the screens use when one opens another or closes. */
fun Activity.activityAnimation() {
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
