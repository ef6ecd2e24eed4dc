/*
 * Adapts the discovery manager's listener interface to three function-typed actions for added,
 * updated and removed devices, discarding the manager argument.
 */
package app.firetv

import app.viewmodel.OnDeviceFoundAction
import app.viewmodel.OnDeviceRemovedAction
import app.viewmodel.OnDeviceUpdatedAction
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.utils.showLog

/**
 * Listens to network-level discovery events and forwards them to the given callbacks.
 */
class DiscoveryListener(
    private val onAdded: OnDeviceFoundAction,
    private val onUpdated: OnDeviceUpdatedAction,
    private val onRemoved: OnDeviceRemovedAction
) : DiscoveryManagerListener {
    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        // A null device is dropped, so each action only ever receives a non-null
        // ConnectableDevice.
        if (device != null) {
            // Only added devices are logged; updates and removals are not.
            showLog("TVVVVV", device.toString())
            onAdded.invoke(device)
        }
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        if (device != null) {
            onUpdated.invoke(device)
        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        if (device != null) {
            onRemoved.invoke(device)
        }
    }

    /**
     * Discovery failures are ignored, and none of the three actions is called.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
    }
}
