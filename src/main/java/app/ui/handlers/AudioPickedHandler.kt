/*
 * Handles a tapped audio item. When the shared cast controller holds a connected device, it
 * broadcasts a STREAM_NEW_CONTENT intent carrying the type "audio" and the item's name and path.
 * Otherwise it opens the TV scanning screen with isFromCasting set.
 */
package app.ui.handlers

import android.content.Intent
import app.media.AudioItem
import app.remote.MediaCastController
import com.example.remote9d.ui.activities.AudioPickerActivity
import com.example.remote9d.ui.activities.TvScanningActivity

class AudioPickedHandler(private val activity: AudioPickerActivity) :
    (AudioItem) -> Unit {
    override fun invoke(item: AudioItem) {
        // Creates and stores the shared controller if none exists yet, so later handlers reuse the
        // same instance.
        val value = MediaCastController.instance ?: MediaCastController().also { MediaCastController.instance = it }

        if (value.device?.isConnected == true) {
            activity.sendBroadcast(
                Intent("STREAM_NEW_CONTENT").apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("fileType", "audio")
                    putExtra("fileName", item.name)
                    putExtra("fileURL", item.path)
                }
            )
        } else
            activity.startActivity(Intent(activity, TvScanningActivity::class.java).apply {
                putExtra("isFromCasting", true)
            })
    }
}
