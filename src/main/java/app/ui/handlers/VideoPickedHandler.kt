/*
 * Handles a tapped video. When the shared cast controller holds a connected device, it broadcasts
 * a STREAM_NEW_CONTENT intent carrying the type "video" and the file's name and path. Otherwise it
 * opens the TV scanning screen with isFromCasting set.
 */
package app.ui.handlers

import android.content.Intent
import app.media.VideoFile
import app.remote.MediaCastController
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.ui.activities.VideoPickerActivity

class VideoPickedHandler(private val activity: VideoPickerActivity) :
    (VideoFile) -> Unit {
    override fun invoke(item: VideoFile) {
        // Creates and stores the shared controller if none exists yet, so later handlers reuse the
        // same instance.
        val value = MediaCastController.instance ?: MediaCastController().also { MediaCastController.instance = it }
        if (value.device?.isConnected == true) {

            activity.sendBroadcast(
                Intent("STREAM_NEW_CONTENT").apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("fileType", "video")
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
