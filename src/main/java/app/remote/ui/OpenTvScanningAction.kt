/*
 * A callback that logs a "Try_WifiRemote" analytics event, opens the TV scanning screen and then
 * finishes the current activity.
 */
package app.remote.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.remote.AppUtils
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.ui.fragments.IRRemoteFragment
import kotlin.jvm.internal.Lambda

class OpenTvScanningAction(
    private val fragment: IRRemoteFragment,
    private val activity: FragmentActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val context = fragment.requireContext()
        AppUtils.logAnalyticsEvent(context, "Try_WifiRemote", "")
        val intent = Intent(activity, TvScanningActivity::class.java)
        fragment.startActivity(intent)
        // Finishing after startActivity leaves the scanning screen in place of this one, so
        // pressing back does not return here.
        activity.finish()
    }
}
