/*
 * Sets isTypeSelectionFirstVisit to false, then opens IRScanningActivityNew;
 * IrScanInterstitialAction either runs it directly or hands it to the ad callback.
 */
package app.ui.handlers

import android.content.Intent
import prefs.PreferenceStore
import com.example.remote9d.ui.activities.IRScanningActivityNew
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity

class IrScanNavigation(private val activity: RemoteTypeSelectionActivity) : () -> Unit {
    override fun invoke(): Unit {
        PreferenceStore.getInstance().putBoolean("isTypeSelectionFirstVisit", false)
        activity.startActivity(Intent(activity, IRScanningActivityNew::class.java))
    }
}
