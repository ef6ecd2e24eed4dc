/*
 * Callers set permissions, listener and deniedMessage first, then call check. The request runs
 * from whichever activity ActivityObserver holds at that moment, and the outcome comes back
 * through the listener.
 */
package permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.example.remote9d.utils.ActivityObserver
import permissions.PermissionResultListener

/**
 * Asks the user for runtime permissions from the current activity. Permissions already held go
 * straight to onGranted; otherwise the system dialog runs, and anything still denied afterwards
 * shows deniedMessage and goes to onDenied.
 */
class PermissionRequest {
    var listener: PermissionResultListener? = null
    var deniedMessage: String? = null
    var permissions: Array<String?> = arrayOf()

    fun check() {
        // Fails if there is no current activity, or if it is not a ComponentActivity.
        val activity = ActivityObserver.currentActivity as ComponentActivity
        // Null entries are dropped. An empty list leaves nothing missing, so onGranted runs at
        // once.
        val wanted = permissions.filterNotNull()
        val missing = wanted.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener?.onGranted()
            return
        }
        // Declared before registering so the callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering straight on the registry is not tied to a lifecycle, so it must be
        // unregistered by hand. The nanoTime suffix keeps repeated checks from sharing a key.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission absent from the result counts as denied. For example, missing [CAMERA,
            // RECORD_AUDIO] with result {CAMERA=true, RECORD_AUDIO=false} gives denied
            // [RECORD_AUDIO].
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) {
                listener?.onGranted()
            } else {
                deniedMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                listener?.onDenied(denied)
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
