/*
 * Sets isTypeSelectionFirstVisit to false, then opens TvScanningActivity;
 * TypeSelectionInterstitialAction either runs it directly or hands it to the ad callback.
 */
package app.ui.handlers

import android.content.Intent
import prefs.PreferenceStore
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity
import com.example.remote9d.ui.activities.TvScanningActivity

class TvScanNavigation(private val activity: RemoteTypeSelectionActivity) : () -> Unit {
    override fun invoke(): Unit {
        PreferenceStore.getInstance().putBoolean("isTypeSelectionFirstVisit", false)
        activity.startActivity(Intent(activity, TvScanningActivity::class.java))
    }
}
