package x8

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remote9d.data.models.DeviceModel
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * The Wi-Fi scanning screen's TV list (name per row); a row click hands its TV to onClick.
 * The screen passes no list at first (StatusObserver submits each new one) and a start position of 0.
 */
class DeviceAdapter(
    private val context: Context,
    devices: ArrayList<DeviceModel>?,
    @Suppress("UNUSED_PARAMETER") startPosition: Int,
    private val onClick: (DeviceModel) -> Unit,
) : RecyclerView.Adapter<DeviceAdapter.Row>() {
    private var devices: List<DeviceModel> = devices ?: emptyList()

    fun submit(list: List<DeviceModel>) {
        devices = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.tv_list_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val device = devices[position]
        holder.name.text = device.deviceName
        holder.itemView.setOnClickListener { onClick(device) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvDeviceName)
    }
}
