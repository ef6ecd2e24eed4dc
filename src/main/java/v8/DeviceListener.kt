/*
 * Feeds Connect SDK discovery events into the scanning screen's view model: added and updated TVs
 * are wrapped as a DeviceModel and passed to addDevice, removed ones to removeDevice, and
 * discovery failures are ignored.
 */
package v8

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.activities.WifiScanningActivity

/** The Wi-Fi scanning screen's discovery listener: found and lost TVs go into its device list. */
class DeviceListener(private val activity: WifiScanningActivity) : DiscoveryManagerListener {
    private fun model(device: ConnectableDevice) = DeviceModel(device, device.ipAddress ?: "", device.friendlyName ?: device.ipAddress ?: "")

    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) = activity.viewModel.addDevice(model(device))

    override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) = activity.viewModel.addDevice(model(device))

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) = activity.viewModel.removeDevice(model(device))

    override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError?) {
    }
}
