package b9

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.example.remote9d.data.models.DeviceModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other build's Wi-Fi scan: the Connect SDK discovery and the TVs it found. One for the app
 * (as the app's other view models), since the screen registers its discovery listener only once.
 */
class WifiScanningViewModel(application: Application) : AndroidViewModel(application) {
    val devices = MutableLiveData<ArrayList<DeviceModel>>(ArrayList())
    var deviceName: String = ""

    val scanner = Scanner()

    fun startScan() = scanner.start()

    fun stopScan() = scanner.stop()

    /**
     * The Connect SDK search with this screen's listeners. The app's other scan destroys the
     * discovery manager when it stops, so each start sets up the current one and hands it the
     * listeners again.
     */
    inner class Scanner {
        private val listeners = CopyOnWriteArrayList<DiscoveryManagerListener>()

        fun addListener(listener: DiscoveryManagerListener) {
            listeners.addIfAbsent(listener)
        }

        fun start() {
            DiscoveryManager.init(getApplication())
            val manager = DiscoveryManager.getInstance()
            manager.registerDefaultDeviceTypes()
            manager.pairingLevel = DiscoveryManager.PairingLevel.ON
            listeners.forEach(manager::addListener)
            manager.start()
        }

        fun stop() = DiscoveryManager.getInstance().stop()
    }

    /** Adds a found TV once (by address); called on the main thread. */
    fun addDevice(model: DeviceModel) {
        val list = devices.value ?: ArrayList()
        if (list.none { it.deviceIp == model.deviceIp && it.deviceName == model.deviceName }) {
            devices.value = ArrayList(list).apply { add(model) }
        }
    }

    fun removeDevice(model: DeviceModel) {
        devices.value = ArrayList(devices.value.orEmpty().filter { it.connectableDevice !== model.connectableDevice })
    }

    companion object {
        @Volatile
        private var instance: WifiScanningViewModel? = null

        fun get(application: Application): WifiScanningViewModel =
            instance?.takeIf { it.getApplication<Application>() === application }
                ?: synchronized(this) { WifiScanningViewModel(application).also { instance = it } }
    }
}
