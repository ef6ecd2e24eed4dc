/*
 * Refreshes entries for an updated device. Every foundDevices entry matching its name or its IP is
 * replaced by a new DeviceModel, so several entries can change, and the list is posted even when
 * none matched.
 */
package app.viewmodel

import com.connectsdk.device.ConnectableDevice
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel

class OnDeviceUpdatedAction(private val viewModel: SearchAndConnectTvViewModel) :
    (ConnectableDevice) -> Unit {
    override fun invoke(device: ConnectableDevice) {

        // A null list leaves nothing to update and nothing is posted.
        val foundDevices = viewModel.foundDevices ?: return

        foundDevices.forEachIndexed { index, model ->
            if (model.deviceName == device.friendlyName || model.deviceIp == device.ipAddress)
                foundDevices[index] =
                    DeviceModel(device, device.ipAddress, device.friendlyName)
        }
        viewModel.devicesLiveData.postValue(foundDevices)
    }
}
