package listeners

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService

/** What the pager remote hears while its TV connects (RemoteViewModel.repository.connect). */
interface DeviceServiceListener {
    fun onServiceStateChanged(connected: Boolean)
    fun onPairingRequired(device: ConnectableDevice?, pairingType: DeviceService.PairingType?)
    fun onTvConnected(isConnected: Boolean)
    fun onTvChanged(isChanged: Boolean)
    fun onReady()
    fun onDisconnected()
    fun onError(error: String)
}
