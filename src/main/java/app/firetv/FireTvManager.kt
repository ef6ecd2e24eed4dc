/*
 * Drives a TV remote over two channels: Connect SDK discovery and connection, which yield a
 * TvConnection session, and a FireTvClient HTTP service for token or PIN command access. Discovery
 * events go to the three view-model actions, and connectDevice attaches a TvDeviceListener built
 * from this manager and the pairing listener, which is also kept in callback. After setSession
 * stores a connection, the key, text, app-link and voice calls go through it and do nothing while
 * it is null. Voice work runs in order on one thread, while the other sends start a new thread per
 * call.
 */
package app.firetv

import android.content.Context
import app.connection.RemoteStatusListener
import prefs.PreferenceStore
import app.remote.BooleanCallback
import app.remote.FireTvClient
import app.remote.KeyPressTask
import app.remote.PinVerifyCallback
import app.remote.SendAppLinkRunnable
import app.remote.SendImeEditRunnable
import app.remote.SendVoiceBeginRunnable
import app.remote.SendVoiceEndRunnable
import app.remote.SendVoicePayloadRunnable
import app.remote.TvConnection
import app.ui.handlers.TvPairingListener
import app.viewmodel.OnDeviceFoundAction
import app.viewmodel.OnDeviceRemovedAction
import app.viewmodel.OnDeviceUpdatedAction
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.example.firetvsamplenew.NameModel
import com.example.firetvsamplenew.PinModel
import com.example.remote9d.data.models.DeviceModel
import com.universal.tv.remote.control.alltv.smart.remote.R
import java.util.concurrent.Executors

class FireTvManager(val context: Context) : TvRepository {

    var callback: RemoteStatusListener? = null
    private var retryCount = 0
    /**
     * A single thread keeps voice begin, every audio payload and voice end in the order they were
     * submitted, so the TV never gets audio outside a begin/end pair.
     */
    private val voiceExecutor = Executors.newSingleThreadExecutor()
    var session: TvConnection? = null
        private set

    override fun startDiscovery(
        onFound: OnDeviceFoundAction,
        onRemoved: OnDeviceRemovedAction,
        onUpdated: OnDeviceUpdatedAction
    ) {
        // The listener is added before start() so devices found right away are still reported;
        // init runs on every call because stopDiscovery destroys the manager.
        DiscoveryManager.init(context)
        DiscoveryManager.getInstance().registerDefaultDeviceTypes()
        DiscoveryManager.getInstance().pairingLevel = DiscoveryManager.PairingLevel.ON
        DiscoveryManager.getInstance()
            .addListener(DiscoveryListener(onFound, onUpdated, onRemoved))
        DiscoveryManager.getInstance().start()
    }

    override fun stopDiscovery() {
        DiscoveryManager.getInstance().stop()
        // After destroy, getInstance can only be used again once startDiscovery has called init.
        DiscoveryManager.destroy()
    }

    override fun connectDevice(
        device: DeviceModel,
        listener: TvPairingListener
    ) {

        callback = listener

        // Requires a device that already has a ConnectableDevice; a null one throws here, before
        // any listener is added.
        val cd: ConnectableDevice = device.connectableDevice!!
        // The listener is registered before connect() so that no connection or pairing event fired
        // during connect is missed.
        cd.addListener(TvDeviceListener(cd, this, listener))
        device!!.connectableDevice!!.pairingType = null
        device!!.connectableDevice!!.connect()
    }

    override fun submitPairingCode(code: String) {
        val pairingThread = session?.pairingThread
        if (pairingThread != null) {
            // The secret is set only once, under the pairing thread's monitor, and notify wakes a
            // thread that waits on that monitor for the code; a second code while one is pending
            // is ignored.
            synchronized(pairingThread) {
                if (pairingThread.secret == null) {
                    pairingThread.secret = code
                    (pairingThread as Object).notify()
                }
            }
        }
    }


    /**
     * Requires a session; with none, the !! throws a NullPointerException instead of returning
     * false.
     */
    override fun hasTextField(): Boolean = session?.let { it.textFieldStatus != null }!!

    override fun disconnect() {
        session?.disconnect()
    }


    override fun sendKeyCode(code: Int) {
        if (session != null) {
            Thread(KeyPressTask(session!!, code)).start()
        }
    }

    override fun setSession(connection: TvConnection?) {
        if (session != null) {
            session = null
        }
        session = connection
    }

    fun selectDeviceAndOpenHome(device: ConnectableDevice) {
        val client = FireTvClient.instance ?: FireTvClient().also {
            FireTvClient.instance = it
        }

        client.device = device
        val name = device.friendlyName

        // Try the stored command token first, then fall back to PIN pairing.
        requestCommand("home", name) { success ->
            if (success) {
                callback?.onDialogDismissed(false)
                callback?.onTvConnected(true)
            } else {
                PreferenceStore.getInstance().putString("atashComandToken", "")
                val retrofit = client.createService(client.device!!.ipAddress, true)

                client.displayPin(retrofit, NameModel(name)) { success ->
                    if (success) {
                        callback?.onDialogDismissed(false)
                        callback?.showPinCodeDialog()
                    } else {
                        val ipAddress = client.device!!.ipAddress
                        val retrofit = client.createService(ipAddress, false)

                        client.launchRemote(retrofit, NameModel(name)) {
                            if (it) {
                                val ipAddress = client.device!!.ipAddress
                                val retrofit = client.createService(ipAddress, true)

                                client.displayPin(retrofit, NameModel(name)) { success ->
                                    if (success) {
                                        callback?.onDialogDismissed(false)
                                        callback?.showPinCodeDialog()
                                    } else {
                                        callback?.onDialogDismissed(false)
                                        callback?.onConnectionFailed()
                                    }
                                }

                            } else {
                                callback?.onDialogDismissed(false)
                                callback?.onConnectionFailed()
                            }
                        }
                    }
                }
            }
        }
    }

    // Takes the host part of the DIAL application URL as the device's IP address.
    fun resolveDeviceIp(device: ConnectableDevice?): Boolean {
        val serviceConfig = device?.getServiceByName("DIAL")
        val serviceDescription = serviceConfig?.serviceDescription

        val applicationUrl: String = if (device != null && serviceConfig != null && serviceDescription != null) {
            serviceDescription.applicationURL
        } else {
            ""
        }

        if (applicationUrl.isNotEmpty()) {
            try {
                val splitUrl = applicationUrl.split("//".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val splitWithPort = splitUrl[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val extractedIp = splitWithPort[0].trim { it <= ' ' }
                if (extractedIp.isNotEmpty()) {

                    device!!.ipAddress = extractedIp

                    return true
                } else {
                    device!!.ipAddress
                    return false
                }


            } catch (e: Exception) {
                device!!.ipAddress
                return false
            }
        } else {
            device?.ipAddress
            return false
        }
    }

    override fun requestCommand(command: String, name: String, callback: (Boolean) -> Unit) {
        val client = FireTvClient.instance ?: FireTvClient().also {
            FireTvClient.instance = it
        }


        // Needs client.device set first, as selectDeviceAndOpenHome does; otherwise the !! throws
        // before any request is sent.
        val retrofit = client.createService(client.device!!.ipAddress, true)

        val prefs = PreferenceStore.getInstance()
        val cachedValues: Map<*, *>? = prefs.preferences.all
        // The token is looked up in the full preference map first and passed as the getString
        // default, so an absent key ends up as an empty string.
        val comandTokenValue = if (cachedValues != null && cachedValues.containsKey("atashComandToken")) {
            cachedValues["atashComandToken"]
        } else {
            null
        }
        val comandToken = prefs.getString("atashComandToken", comandTokenValue?.toString() ?: "")
        retrofit.sendCommand("/v1/FireTV", client.pin, comandToken, command)
            .enqueue(BooleanCallback { isSuccessful ->
                if (isSuccessful) {
                    callback(true)
                } else {
                    // retryCount is never reset in this class, so only the first failure in the
                    // manager's life leads to a relaunch through RegistrarListener; later failures
                    // go straight to callback(false).
                    retryCount++
                    if (retryCount < 2) {
                        val ipAddress = client.device!!.ipAddress
                        val retrofit = client.createService(ipAddress, false)
                        client.launchRemote(retrofit, NameModel(name), RegistrarListener(this, command, name, callback))
                    } else {
                        callback(false)
                    }
                }
            })

    }

    override fun verifyPin(device: DeviceModel?, pin: String) {
        val client = FireTvClient.instance ?: FireTvClient().also {
            FireTvClient.instance = it
        }

        val retrofit = client.createService(client.device!!.ipAddress, true)
        val name = PinModel(pin)
        // The outcome reaches the UI only through callback; the device argument is not used.
        retrofit.verifyPin("/v1/FireTV/pin/verify", client.pin, name)
            .enqueue(PinVerifyCallback { isValid ->
                if (isValid) {

                    callback?.onTvConnected(true)
                } else {
                    callback?.onConnectionFailed()
                }
            })
    }

    override fun sendText(text1: String, text2: String) {
        if (session != null) {
            // Arguments go to SendImeEditRunnable in the order text2, text1.
            Thread(SendImeEditRunnable(session!!, text2, text1)).start()
        }
    }

    /**
     * Returns 0 when the session has no text field status; like getText and getLabel, it throws
     * when there is no session.
     */
    override fun getCursorPosition(): Int = session?.let { it.textFieldStatus?.start ?: 0 }!!


    override fun getText(): String = session?.let { it.textFieldStatus?.value ?: "" }!!

    override fun getLabel(): String =
        session?.let {
            // Falls back to the app's write_here string resource when the TV gives no label.
            it.textFieldStatus?.label ?: TvConnection.appContext.getString(R.string.write_here)
        }!!

    override fun startVoice() {
        if (session != null) {
            voiceExecutor.execute(SendVoiceBeginRunnable(session!!))
        }
    }

    override fun stopVoice() {
        if (session != null) {
            voiceExecutor.execute(SendVoiceEndRunnable(session!!))
        }
    }

    override fun sendAudio(bytes: ByteArray) {
        if (session != null) {
            // Each chunk is queued behind any earlier begin call, so audio sent right after
            // startVoice follows it on the wire.
            voiceExecutor.execute(SendVoicePayloadRunnable(session!!, bytes))
        }
    }

    override fun sendInput(input: String) {
        if (session != null) {
            // A new thread per call means separate app-link, key and text sends are not ordered
            // against each other.
            Thread(SendAppLinkRunnable(session!!, input)).start()
        }
    }
}
