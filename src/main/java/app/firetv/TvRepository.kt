package app.firetv

import app.remote.TvConnection
import app.ui.handlers.TvPairingListener
import app.viewmodel.OnDeviceFoundAction
import app.viewmodel.OnDeviceRemovedAction
import app.viewmodel.OnDeviceUpdatedAction
import com.example.remote9d.data.models.DeviceModel

/**
 * The app's TV repository (FireTvManager): discovery, connecting and pairing, and what the remote
 * screens send to the connected TV (Android TV keys, text, voice and links; Fire TV commands).
 */
interface TvRepository {
    fun startDiscovery(onFound: OnDeviceFoundAction, onRemoved: OnDeviceRemovedAction, onUpdated: OnDeviceUpdatedAction)

    fun stopDiscovery()

    fun connectDevice(device: DeviceModel, listener: TvPairingListener)

    /** Android TV: the code typed for the pairing that waits for it. */
    fun submitPairingCode(code: String)

    /** Fire TV: checks the PIN the TV shows. */
    fun verifyPin(device: DeviceModel?, pin: String)

    /** The Android TV connection that the next connect uses. */
    fun setSession(connection: TvConnection?)

    fun disconnect()

    fun sendKeyCode(code: Int)

    /** Fire TV command such as "home" or "sleep". */
    fun requestCommand(command: String, name: String, callback: (Boolean) -> Unit)

    fun hasTextField(): Boolean

    fun getCursorPosition(): Int

    fun getText(): String

    fun getLabel(): String

    fun sendText(text1: String, text2: String)

    fun startVoice()

    fun sendAudio(bytes: ByteArray)

    fun stopVoice()

    /** Android TV app link (deep link). */
    fun sendInput(input: String)
}
