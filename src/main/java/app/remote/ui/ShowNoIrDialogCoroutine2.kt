/*
 * Shows the no-IR dialog only while the fragment is attached and its activity is neither finishing
 * nor destroyed. This keeps a late-running coroutine from showing a dialog on a dead screen.
 */
package app.remote.ui

import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.fragments.IRRemoteFragment

class ShowNoIrDialogCoroutine2(
    private val fragment: IRRemoteFragment
) {

    suspend fun invokeSuspend() {
        val activity = fragment.activity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded) {
            // "No" closes the screen, "Yes" opens the TV scanning screen
            RemoteDialogs.showNoIrDialog(
                activity,
                FinishActivityAction(activity),
                OpenTvScanningAction(fragment, activity)
            )
        }
    }
}
