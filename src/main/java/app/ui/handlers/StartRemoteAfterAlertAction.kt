/*
 * Completes the pending connection through the view model, then opens RemoteActivity and closes
 * the scanning screen, in that order.
 */
package app.ui.handlers

import android.content.Intent
import com.example.remote9d.ui.activities.RemoteActivity
import com.example.remote9d.ui.activities.TvScanningActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartRemoteAfterAlertAction(private val activity: TvScanningActivity) : () -> Unit {
    override fun invoke(): Unit {
        // The new scope is not bound to the activity's lifecycle, so the launched work is not
        // cancelled with it, and startActivity is called from an IO thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            activity.viewModel.finishConnection()
            activity.startActivity(Intent(activity, RemoteActivity::class.java))
            activity.finish()
        }
    }
}
