/*
 * Shows the no-IR dialog for an IR control fragment, with no coroutine involved. Its first action
 * finishes the activity; the second logs the "Try_WifiRemote" analytics event, opens
 * TvScanningActivity and then finishes the current activity.
 */
package app.remote.ui

import android.content.Intent
import app.remote.AppUtils
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.activities.TvScanningActivity

internal class IrControlNoIrDialogCoroutine(
    private val receiver: IRControlFragment
) {
    operator fun invoke() {
        RemoteDialogs.showNoIrDialog(
            receiver.requireActivity(),
            { receiver.requireActivity().finish() },
            {
                AppUtils.logAnalyticsEvent(receiver.requireContext(),"Try_WifiRemote","")
                receiver.startActivity(Intent(receiver.requireActivity(), TvScanningActivity::class.java))
                receiver.requireActivity().finish()
            }
        )
    }
}
