/*
 * Starts the Haier remote screen from the IR scanning screen; unlike the Wi-Fi path, the current
 * screen is not finished.
 */
package app.ui.handlers

import android.content.Intent
import com.example.remote9d.ui.activities.HaierRemoteActivity
import com.example.remote9d.ui.activities.IRScanningActivityNew

class OpenHaierRemoteAction(val activity: IRScanningActivityNew) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, HaierRemoteActivity::class.java))
    }
}
