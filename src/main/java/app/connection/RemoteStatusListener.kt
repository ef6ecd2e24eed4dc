package app.connection

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService

/**
 * What a TV connection reports to the scanning screen (TvPairingListener): the loading dialog,
 * the pairing prompts of each brand, success and failure.
 */
interface RemoteStatusListener {
    /** Samsung: the TV shows its "allow" prompt; the app explains it once, then opens the remote. */
    fun onSamsungAlert()

    /** A Connect SDK service (LG, Vizio...) asks for the code it shows. */
    fun onPairingRequired(device: ConnectableDevice?, pairingType: DeviceService.PairingType?)

    fun onConnectionFailed()

    /** true shows the connecting dialog, false dismisses it. */
    fun onDialogDismissed(isDismissed: Boolean)

    /** Android TV: the code dialog, 6 hexadecimal digits when true (v2), else 4. */
    fun showPinDialog(isRetry: Boolean)

    /** Connected; true opens the Fire TV remote first. */
    fun onTvConnected(homeFirst: Boolean)

    /** Fire TV: the 4-digit PIN dialog. */
    fun showPinCodeDialog()
}
