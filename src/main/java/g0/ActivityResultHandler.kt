package g0

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.remote.MediaCastController
import com.example.remote9d.ui.activities.WifiScanningActivity

/**
 * The app's activity-result callbacks (merged by R8 into one class); the kind picks the body.
 * 10: the Wi-Fi scan's PIN screen answered; its code goes to the TV being paired.
 */
class ActivityResultHandler(private val owner: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 10 && owner is WifiScanningActivity && result.resultCode == Activity.RESULT_OK) {
            val pin = result.data?.getStringExtra("pin_code") ?: return
            MediaCastController.getInstance().device?.sendPairingKey(pin)
        }
    }
}
