/*
 * Renders a device list update on the TV scanning screen. A null list is ignored. A non-empty list
 * sets a count label, hands the list to the adapter, shows the TV list and hides the container. An
 * empty list shows the no-TV text and gives the adapter the empty list. isScanning becomes true in
 * both cases, so the no_tv_found analytics event fires only for an empty result that arrives while
 * isScanning is still false.
 */
package app.ui.handlers

import app.remote.AppUtils
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R

class TvScanningListCallback(val activity: TvScanningActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ArrayList<*>?)?.let {
            if (it.isNotEmpty()) {
                activity.isScanning = true
                if (it.isEmpty()) {
                    activity.binding.totalTvsText.text =
                        activity.resources.getString(R.string.no_tv_available)
                } else if (it.size == 1) {
                    // For example, one device formats available_one_tv with 1, while three devices
                    // use available_more_tvs with 3.
                    activity.binding.totalTvsText.text = String.format(
                        activity.resources.getString(R.string.available_one_tv),
                        it.size
                    )
                } else {
                    activity.binding.totalTvsText.text = String.format(
                        activity.resources.getString(R.string.available_more_tvs),
                        it.size
                    )
                }
                // The adapter's list is replaced by reference and fully redrawn; nothing happens
                // if the adapter is not yet set.
                activity.adapter?.let { adapter ->
                    adapter.devices = it as ArrayList<DeviceModel>
                    adapter.notifyDataSetChanged()
                }
                activity.binding.tvList.visible()
                activity.binding.container.gone()
            } else {
                activity.binding.totalTvsText.text =
                    activity.resources.getString(R.string.no_tv_available)
                // Report the empty result only once
                if (!activity.isScanning) {
                    AppUtils.logAnalyticsEvent(activity, "no_tv_found", "")
                    activity.isScanning = true
                }
                activity.adapter?.let { adapter ->
                    adapter.devices = it as ArrayList<DeviceModel>
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
