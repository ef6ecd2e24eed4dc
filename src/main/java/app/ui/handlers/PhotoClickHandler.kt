/*
 * Handles a tap on the photo at a given position. With a connected cast device, it opens the image
 * viewer and passes the position under the activity's initIndexKey extra. Otherwise it sends the
 * user to TV scanning with isFromCasting set.
 */
package app.ui.handlers

import android.content.Intent
import app.remote.MediaCastController
import com.example.remote9d.ui.activities.ImageViewerActivity
import com.example.remote9d.ui.activities.PhotoPickerActivity
import com.example.remote9d.ui.activities.TvScanningActivity

class PhotoClickHandler(private val activity: PhotoPickerActivity) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val value = MediaCastController.instance ?: MediaCastController().also { MediaCastController.instance = it }
        if (value.device?.isConnected == true)
            activity.startActivity(
                Intent(activity, ImageViewerActivity::class.java).putExtra(activity.initIndexKey, index)
            )
        else
            activity.startActivity(Intent(activity, TvScanningActivity::class.java).apply {
                putExtra("isFromCasting", true)
            })
    }
}
