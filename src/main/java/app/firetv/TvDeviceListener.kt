/*
 * Handles connection events for one ConnectableDevice and, once it is ready, sets up a connection
 * path chosen by the first matching o_2 predicate. Fire TV and DIAL devices go through
 * FireTvManager's IP check and PIN flow, Samsung gets a socket or DeviceConnector link, and
 * Android TV configures the shared TvConnection session and starts pairing. Results reach the UI
 * through repository.callback; while it is null they are dropped. Shared singletons are created
 * lazily and reused by later devices.
 */
package app.firetv

import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import androidx.activity.o_2
import app.remote.DeviceConnector
import app.remote.MediaCastController
import app.remote.RemoteKeySender
import app.remote.SocketConnectThread
import app.remote.TvConnection
import app.remote.TvWebSocketListener
import app.ui.handlers.TvPairingListener
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.utils.auth.PacketEncoder
import com.example.remote9d.utils.showLog
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manages the connection, pairing, & readiness lifecycle for a specific ConnectableDevice.
 */
class TvDeviceListener(
    private val device: ConnectableDevice,
    private val repository: FireTvManager,
    private val callbacks: TvPairingListener
) : ConnectableDeviceListener {

    /**
     * Branches are tested in order and exclude each other, so a device matching o_2.isFireTv never
     * reaches the later o_2.usesDial branch, even when its inner check fails. The field device is
     * used throughout, not the parameter.
     */
    override fun onDeviceReady(device: ConnectableDevice?) {
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        // Every ready device becomes the media target before any branch runs, replacing any device
        // held earlier.
        val mediaController = MediaCastController.instance!!
        mediaController.device = this.device
        if (o_2.isFireTv(this.device)) {
            if (o_2.usesDial(this.device)) {
                val connected: Boolean = repository.resolveDeviceIp(this.device)
                if (connected) {
                    // The remote opens once the stored token or the PIN is accepted
                    // (selectDeviceAndOpenHome reports onTvConnected then).
                    repository.selectDeviceAndOpenHome(this.device)
                } else {
                    repository.callback?.showPinCodeDialog()
                }
            }
        } else if (o_2.isSamsung(this.device)) {
            // Stays 1 for a null, unmatched or unparsable model name; only values 2 to 7 change
            // the transport.
            var modelInt = 1
            val remoteKeySender = RemoteKeySender.getInstance(repository.context)
            val host = this.device.ipAddress
            val macAddress = this.device.id
            val modelName = this.device.modelName
            if (modelName != null) {
                try {
                    val modelRaw = modelName.replace("-", "")
                    // Example: "UN55-TU7000" becomes "UN55TU7000", then "55TU7000", then "TU" once
                    // digits are removed, so the letter t gives 14 and the WebSocket path. A name
                    // under two characters after removing dashes throws here and falls to the
                    // catch.
                    val modelVal = modelRaw.substring(2).replace("\\d".toRegex(), "")
                    if (modelName.isNotEmpty() && modelRaw.isNotEmpty() && modelVal.isNotEmpty()) {
                        modelInt = when (modelVal.substring(0, 1).lowercase(Locale.getDefault())) {
                            "a" -> 2
                            "b" -> 3
                            "c" -> 4
                            "d" -> 5
                            "e" -> 6
                            "f" -> 7
                            "h" -> 8
                            "j" -> 9
                            "k" -> 10
                            "m" -> 11
                            "q" -> 12
                            "n" -> 13
                            "t" -> 14
                            else -> 1
                        }
                    }
                } catch (e: Exception) {
                    modelInt = 1
                }
            }
            // Letters a to f (values 2 to 7) select DeviceConnector; any other value, including
            // the default 1, uses TvWebSocketListener.
            val useAlt = modelInt == 2 || modelInt == 3 || modelInt == 4 || modelInt == 5 || modelInt == 6 || modelInt == 7
            remoteKeySender.useAltTransport = useAlt
            if (!useAlt) {
                if (TvWebSocketListener.instance == null) {
                    TvWebSocketListener.instance = TvWebSocketListener()
                }
                val connection = TvWebSocketListener.instance!!
                connection.host = host
                connection.context = RemoteKeySender.appContext
                connection.deviceId = macAddress
                // The singleton's host, context and id are set before the thread starts; the
                // device id is passed as the MAC address.
                SocketConnectThread(connection, macAddress, host).start()
            } else {
                if (DeviceConnector.sharedInstance == null) {
                    DeviceConnector.sharedInstance = DeviceConnector()
                }
                DeviceConnector.sharedInstance!!.connect(host)
            }
            // Shown on both transports once the connection attempt has been started.
            repository.callback?.onSamsungAlert()
        } else if (o_2.isAndroidTv(this.device) &&
            (this.device.getServiceByName("AndroidTV") != null || this.device.getServiceByName("AndroidTV2") != null)
        ) {
            // Null service names count as the older protocol; the same flag sets useProtobuf
            // below.
            val isAtvV2 = this.device.connectedServiceNames?.lowercase(Locale.getDefault())?.contains("AndroidTV2".lowercase(Locale.ROOT)) ?: false
            val port = if (!isAtvV2) {
                this.device.getServiceByName("AndroidTV").serviceDescription.port
            } else {
                this.device.getServiceByName("AndroidTV2").serviceDescription.port
            }
            // Without a session nothing is configured or paired, yet discovery is still stopped.
            val tvConnection = repository.session
            tvConnection?.listener = callbacks
            if (tvConnection != null) {
                val ipAddress = this.device.ipAddress
                tvConnection.wifiLock =
                    (TvConnection.appContext.getSystemService("wifi") as WifiManager).createWifiLock(1, "NindMote")
                tvConnection.useProtobuf = isAtvV2
                tvConnection.encoder = PacketEncoder()
                val networkThread = HandlerThread("NindMote.Network")
                tvConnection.workerThread = networkThread
                // The thread must be started before its looper is read, since
                // HandlerThread.getLooper returns null for a thread that is not alive.
                networkThread.start()
                tvConnection.handler = Handler(networkThread.looper)
                tvConnection.host = ipAddress
                // Port 6465 is answered on 6466
                tvConnection.port = if (port == 6465) 6466 else port
                // Started only after host, port, encoder and handler are all set.
                tvConnection.PairingResultTask().execute(TvConnection.appContext)
            }
            // Not awaited, so onDeviceReady returns before discovery has stopped.
            CoroutineScope(Dispatchers.IO).launch {
                repository.stopDiscovery()
            }
        } else if (o_2.usesDial(this.device)) {
            // Same outcome handling as the Fire TV DIAL case.
            val getPin: Boolean = repository.resolveDeviceIp(this.device)
            if (getPin) {
                // The remote opens once the stored token or the PIN is accepted.
                repository.selectDeviceAndOpenHome(this.device)
            } else {
                repository.callback?.showPinCodeDialog()
            }
        } else {
            // A device that matches no branch (Roku, LG webOS, Vizio: Connect SDK services) ends
            // the loading state and stops discovery; once its service is connected the remote
            // opens (RemoteActivity picks the Roku remote by the service names).
            repository.callback?.onDialogDismissed(false)
            // onTvConnected is reported here only if the device is already connected at this
            // point.
            if (this.device.isConnected) {
                repository.callback?.onTvConnected(false)
            }
            CoroutineScope(Dispatchers.IO).launch {
                repository.stopDiscovery()
            }
        }
    }

    /**
     * Disconnection is only logged; no callback is told.
     */
    override fun onDeviceDisconnected(device: ConnectableDevice?) {
        showLog("onOtherResponse", "Device Disconnected")
    }

    override fun onPairingRequired(
        device: ConnectableDevice?,
        service: DeviceService?,
        pairingType: DeviceService.PairingType?
    ) {
        // The service argument is dropped; only device and pairing type are passed on.
        repository.callback?.onPairingRequired(device, pairingType)
        showLog("onOtherResponse", "Device pairing required")
    }

    override fun onCapabilityUpdated(device: ConnectableDevice?, added: List<String>?, removed: List<String>?) {
    }

    /**
     * The error detail is discarded; the UI gets the same onDialogDismissed(false) as an unmatched
     * device.
     */
    override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
        showLog("onOtherResponse", "Connection Failed")
        repository.callback?.onDialogDismissed(false)
    }
}
