/*
 * Binds each entry of the inherited dataList to a row inflated from layout_item_audio_pick. The
 * name goes in one text view, and formatDuration turns the length into the other; for example,
 * 83000 ms shows as 1:23. The row count is read from dataList, so replacing its contents and
 * notifying updates the list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.AudioItem
import com.universal.tv.remote.control.alltv.smart.remote.R

/** The audio picker's list: one row (title and length) per song; a tap hands the song on. */
class AudioAdapter(
    context: Context,
    list: List<AudioItem>,
    val onAudioClick: (AudioItem) -> Unit,
) : BaseMediaAdapter(context, list) {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AudioViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_audio_pick, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires every entry of dataList to be an AudioItem; any other MediaItem there
        // throws ClassCastException.
        val audio = dataList[position] as AudioItem
        holder as AudioViewHolder
        holder.name.text = audio.name
        holder.duration.text = formatDuration(audio.duration)
        holder.itemView.setOnClickListener { onAudioClick(audio) }
    }

    class AudioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txt_audio_name)
        val duration: TextView = view.findViewById(R.id.txt_audio_duration)
    }
}
