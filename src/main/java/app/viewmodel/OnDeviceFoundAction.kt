/*
 * Adds a discovered device to the search view model two seconds later. invoke wraps the device in
 * a DeviceModel with its address and friendly name, then a main-thread handler adds it and posts
 * the whole foundDevices list.
 */
package app.viewmodel

import android.os.Handler
import android.os.Looper
import com.connectsdk.device.ConnectableDevice
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel

class OnDeviceFoundAction(
    private val viewModel: SearchAndConnectTvViewModel
) : (ConnectableDevice) -> Unit {

    override fun invoke(device: ConnectableDevice) {

        val deviceModel = DeviceModel(device, device.ipAddress, device.friendlyName)

        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.addDevice(deviceModel)
            viewModel.devicesLiveData.postValue(viewModel.foundDevices!!)
        }, 2000)
    }
}
