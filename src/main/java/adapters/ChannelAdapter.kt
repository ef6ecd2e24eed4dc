/*
 * Fills a RecyclerView with the TV's channel list. The list starts empty, and the constructor
 * sends one channel request to the shared webOS service. A successful answer replaces the whole
 * array and redraws every row. Each row then reads its own JSON entry by position.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.ui.activities.RemoteActivityNew
import com.universal.tv.remote.control.alltv.smart.remote.R
import org.json.JSONArray

/**
 * The pager remote's webOS channel strip: the channels of the screen's webOS service (number and
 * name), asked for once when the strip is made; a tap hands the channel number to onChannel.
 */
class ChannelAdapter(private val context: Context, private val onChannel: (String) -> Unit) :
    RecyclerView.Adapter<ChannelAdapter.Row>() {
    /**
     * Only the success callback assigns this, replacing it as a whole, so getItemCount stays 0
     * until an answer arrives.
     */
    private var channels = JSONArray()

    init {
        // When webOsService is null, no request is sent and the strip stays empty.
        RemoteActivityNew.webOsService?.getChannelList(object : ResponseListener<Any> {
            override fun onSuccess(result: Any?) {
                // A null or non-array result becomes an empty array, which empties the strip.
                channels = result as? JSONArray ?: JSONArray()
                notifyDataSetChanged()
            }

            // An error keeps the channels already held, which is none on the first request.
            override fun onError(error: ServiceCommandError?) {}
        })
    }

    override fun getItemCount() = channels.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.channel_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        // Positions whose entry is not a JSON object are skipped.
        val channel = channels.optJSONObject(position) ?: return
        val number = channel.optString("channelNumber")
        // optString gives "" for a missing key, so number "7" with no name shows "7", and no
        // number shows just the name.
        holder.name.text = "$number ${channel.optString("channelName")}".trim()
        holder.itemView.setOnClickListener { onChannel(number) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvChannel)
    }
}
