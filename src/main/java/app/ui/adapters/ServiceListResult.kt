package app.ui.adapters

import android.view.View
import app.media.VideoFile

/** Click on the video grid's cell at position: hands that video to the adapter's callback. */
class ServiceListResult(private val adapter: VideoPickAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onVideoClick(adapter.dataList[position] as VideoFile)
    }
}
