package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import app.remote.MediaCastController
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.viewmodels.ControlViewModel
import listeners.DeviceServiceListener

/**
 * The pager remote's view model: Android TV key codes and Fire TV commands go through the app's
 * ControlViewModel; repository connects the session's TV again.
 */
class RemoteViewModel(application: Application, private val control: ControlViewModel) : AndroidViewModel(application) {
    val repository = Repository()

    /** An Android key code (KEYCODE_*) to the Android TV. */
    fun sendCode(code: Int) = control.sendKeyOnce(code)

    /** A Fire TV command ("dpad_left", "select", "menu"...); the callback hears whether it went through. */
    fun sendCommand(command: String, callback: (Boolean?) -> Unit) = control.sendAtashCommand(command) { callback(it) }

    /** Leaving the remote: a TV that is no longer connected stops being the session's TV. */
    fun refreshDevices() {
        val session = MediaCastController.getInstance()
        if (session.device?.isConnected == false) session.device = null
    }

    class Repository {
        private val deviceListeners = HashMap<ConnectableDevice, ConnectableDeviceListener>()

        fun connect(model: DeviceModel, listener: DeviceServiceListener) {
            deviceListeners.remove(model.connectableDevice)?.let { model.connectableDevice.removeListener(it) }
            val deviceListener = object : ConnectableDeviceListener {
                override fun onDeviceReady(device: ConnectableDevice) {
                    listener.onServiceStateChanged(true)
                    listener.onReady()
                }

                override fun onDeviceDisconnected(device: ConnectableDevice) {
                    listener.onServiceStateChanged(false)
                    listener.onDisconnected()
                }

                override fun onPairingRequired(device: ConnectableDevice, service: DeviceService?, pairingType: DeviceService.PairingType?) =
                    listener.onPairingRequired(device, pairingType)

                override fun onCapabilityUpdated(device: ConnectableDevice, added: MutableList<String>?, removed: MutableList<String>?) {}

                override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError?) =
                    listener.onError(error?.message ?: "connection failed")
            }
            deviceListeners[model.connectableDevice] = deviceListener
            model.connectableDevice.addListener(deviceListener)
            model.connectableDevice.connect()
        }
    }

    companion object {
        @Volatile
        private var instance: RemoteViewModel? = null

        /** One per app (a new one for a new Application, as under tests). */
        fun get(application: Application): RemoteViewModel =
            instance?.takeIf { it.getApplication<Application>() === application } ?: synchronized(this) {
                val component = (application as HiltApplicationBase).generatedComponent() as SingletonComponentImpl
                RemoteViewModel(application, component.controlViewModelProvider.get()).also { instance = it }
            }
    }
}
