package app.ui.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import media.MediaItem
import java.util.Locale

/**
 * Base of the media pickers' adapters: the items shown, in order. The pickers' list handlers
 * replace dataList and notify.
 */
abstract class BaseMediaAdapter(val context: Context, list: List<MediaItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList: ArrayList<MediaItem> = ArrayList(list)
}

/** "m:ss", or "h:mm:ss" from an hour on, e.g. 83000 ms gives "1:23". */
fun formatDuration(durationMillis: Long): String {
    val totalSeconds = durationMillis / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%d:%02d", minutes, seconds)
}
