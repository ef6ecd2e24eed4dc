/*
 * Sets up app-wide state when the process starts. It initializes the preference store first, then
 * creates the activity observer and the app-open ad manager, and finally applies the saved night
 * mode.
 */
package com.example.remote9d

import app.di.HiltApplicationBase
import app.remote.AppUtils
import com.example.remote9d.ads_manager.AppOpenManager
import com.example.remote9d.utils.ActivityObserver
import prefs.PreferenceStore as PreferenceHelper
import prefs.PreferenceStore

class TvApplication : HiltApplicationBase() {
    override fun onCreate() {
        super.onCreate()
        // Runs before the getInstance call below reads this store.
        PreferenceStore.init(this)
        ActivityObserver(this)
        // Not stored anywhere, but its constructor registers it with the application and the
        // process lifecycle, and those registrations keep it reachable.
        AppOpenManager(this)
        // Restore the saved theme mode, falling back to 0 if the stored value has another type
        val preferenceHelper = PreferenceStore.getInstance()
        var themeMode = 0
        try {
            themeMode = preferenceHelper.preferences.getInt("dark_theme_pref", 0)
        } catch (e: ClassCastException) {
            PreferenceHelper.logTypeMismatch("dark_theme_pref", "Int", e)
        }
        AppUtils.setNightMode(themeMode)
    }
}
