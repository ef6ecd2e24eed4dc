/*
 * Logs a Try_WifiRemote analytics event, then moves from TV search to the Wi-Fi TV scanning
 * screen.
 */
package app.ui.handlers

import android.content.Intent
import app.remote.AppUtils
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.ui.activities.TvSearchActivity

class TvSearchScanAction(private val activity: TvSearchActivity) : Function0<Unit> {
    override fun invoke() {
        AppUtils.logAnalyticsEvent(activity, "Try_WifiRemote", "")
        activity.startActivity(Intent(activity, TvScanningActivity::class.java))
        // Finishing here drops the search screen, so going back from scanning does not return to
        // it.
        activity.finish()
    }
}
