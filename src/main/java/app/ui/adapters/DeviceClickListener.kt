package app.ui.adapters

import android.view.View
import com.example.remote9d.data.models.DeviceModel

/** A tap on a TV row hands that TV to the adapter's click handler. */
class DeviceClickListener(
    private val adapter: DeviceListAdapter,
    private val devices: ArrayList<DeviceModel>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position < devices.size) {
            adapter.onDeviceClick(devices[position])
        }
    }
}
