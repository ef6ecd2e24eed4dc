/*
 * Removes a lost device from the search view model's foundDevices and republishes the list, but
 * only when the list holds a DeviceModel equal to one built from that device, address and name.
 */
package app.viewmodel

import com.connectsdk.device.ConnectableDevice
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel

class OnDeviceRemovedAction(private val viewModel: SearchAndConnectTvViewModel) :
    (ConnectableDevice) -> Unit {
    override fun invoke(device: ConnectableDevice) {

        val deviceModel = DeviceModel(device, device.ipAddress, device.friendlyName)

        // foundDevices must be non-null here; when nothing matches, nothing is posted.
        if (viewModel.foundDevices!!.contains(deviceModel)) {
            viewModel.foundDevices?.remove(deviceModel)
            viewModel.devicesLiveData.postValue(viewModel.foundDevices!!)
        }
    }

}
