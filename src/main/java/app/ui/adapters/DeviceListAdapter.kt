/*
 * Shows a list of devices as rows built from tv_list_item, each showing the device's name and
 * handing taps to a DeviceClickListener built from the adapter, the current list and the row's
 * position. The list is a public nullable field that the caller replaces or fills. No notify call
 * is made here, so the caller must tell RecyclerView when devices changes.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remote9d.data.models.DeviceModel
import com.universal.tv.remote.control.alltv.smart.remote.R

class DeviceListAdapter(
    context: Context,
    onDeviceClick: (DeviceModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onDeviceClick = onDeviceClick

    val context: Context = context

    /**
     * A null list counts as zero rows in getItemCount, and onBindViewHolder returns early when it
     * is null or empty.
     */
    var devices: ArrayList<DeviceModel>? = ArrayList()

    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates DeviceViewHolder, so this cast holds for holders made by
        // this adapter.
        holder as DeviceViewHolder

        if (devices.isNullOrEmpty()) return

        val deviceName = devices!![position].deviceName
        holder.deviceName.text = deviceName
        // A new listener is set on each bind and replaces the one from the row's earlier position,
        // so a recycled row reports its current position.
        holder.itemView.setOnClickListener(DeviceClickListener(this, devices!!, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeviceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.tv_list_item, parent, false)
        )
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val deviceName: TextView = view.findViewById(R.id.tvDeviceName)
    }
}
