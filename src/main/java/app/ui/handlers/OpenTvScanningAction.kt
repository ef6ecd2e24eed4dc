/*
 * Logs a Try_WifiRemote analytics event with an empty value, then opens Wi-Fi TV scanning in place
 * of the IR scanning screen.
 */
package app.ui.handlers

import android.content.Intent
import app.remote.AppUtils
import com.example.remote9d.ui.activities.IRScanningActivityNew
import com.example.remote9d.ui.activities.TvScanningActivity

class OpenTvScanningAction(val irScanningActivity: IRScanningActivityNew) :
    () -> Unit {
    override fun invoke() {
        AppUtils.logAnalyticsEvent(irScanningActivity, "Try_WifiRemote", "")
        Intent(irScanningActivity, TvScanningActivity::class.java).apply {
            irScanningActivity.startActivity(this)
            // Finishing here removes the IR scanning screen from the back stack, so Back from TV
            // scanning does not return to it.
            irScanningActivity.finish()
        }
    }

}
