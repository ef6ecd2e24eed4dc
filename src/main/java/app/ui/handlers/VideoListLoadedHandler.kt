/*
 * Applies a loaded video list. When the list is non-empty, it hides pbVideoPick, stores the list
 * on the activity and replaces the adapter rows. An empty list changes nothing, and pbVideoPick
 * stays as it was.
 */
package app.ui.handlers

import app.media.VideoFile
import com.example.remote9d.ui.activities.VideoPickerActivity
import com.example.remote9d.utils.gone

class VideoListLoadedHandler(private val activity: VideoPickerActivity) :
    (List<VideoFile>) -> Unit {
    override fun invoke(list: List<VideoFile>) {
        if (list.isNotEmpty()) {
            activity.binding.pbVideoPick.gone()
            activity.videos = list
            activity.adapter?.let {
                it.dataList.clear()
                it.dataList.addAll(list)
                it.notifyDataSetChanged()
            }
        }
    }
}
