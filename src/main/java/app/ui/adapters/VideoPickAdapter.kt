/*
 * Shows video files as rows, each with a thumbnail and a duration label. Items come from
 * BaseMediaAdapter's dataList, and onBindViewHolder casts each one to VideoFile. Glide loads the
 * file at path into the thumbnail with a center crop and a cross-fade. The duration passes through
 * formatDuration, and each row gets a ServiceListResult built from the adapter and the bind-time
 * position. onCreateViewHolder sizes each row's height from the screen width.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.media.VideoFile

/**
 * Items live in BaseMediaAdapter's dataList and are read back as VideoFile on bind.
 */
class VideoPickAdapter(
    context: Context,
    list: ArrayList<VideoFile>,
    onVideoClick: (VideoFile) -> Unit,
) : BaseMediaAdapter(context, list) {

    val onVideoClick = onVideoClick

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as VideoPickViewHolder
        // Every entry in dataList must be a VideoFile, or this cast throws ClassCastException.
        val data = dataList[position] as VideoFile

        // Glide ties the load to the context's lifecycle, and loading into the same ImageView
        // replaces the earlier request when a row is recycled.
        Glide.with(context)
            .load(data.path)
            .apply(RequestOptions().centerCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(myHolder.thumbnail)
        holder.itemView.setOnClickListener(ServiceListResult(this, position))
        val durationInMillis = data.duration
        // durationInMillis is passed unchanged to formatDuration from BaseMediaAdapter, and its
        // output becomes the label text.
        val duration = formatDuration(durationInMillis)
        myHolder.duration.text = duration
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_item_video_pick, parent, false)
        // The safe call skips the resize when the inflated view has no layout params.
        val layoutParams = view.layoutParams
        // Row height is a third of the screen width
        layoutParams?.apply {
            // The width is read from the default display, in pixels, each time a holder is
            // created.
            val width = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .width
            // Integer division drops the remainder: a width of 1080 or 1081 both give a height of
            // 360.
            height = width / 3
        }
        return VideoPickViewHolder(view)
    }

    class VideoPickViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
        val duration: TextView = view.findViewById(R.id.txt_duration)
    }
}
