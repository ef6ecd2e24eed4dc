package app.remote.ui

import androidx.activity.o_2
import androidx.lifecycle.lifecycleScope
import app.remote.FireTvToaster
import app.remote.MediaCastController
import app.remote.RemoteKeySender
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.VizioKeyCode
import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One key of the Wi-Fi remote sent to the connected TV, by brand in the order the other key
 * listeners use: Samsung key name, Fire TV toast, DIAL (Fire TV REST) command, Android TV key
 * coroutine, Vizio key code, then any other connected Connect SDK device (LG...). No TV, or one no
 * longer connected, gets the reconnect toast.
 */
object RemoteFragmentKeys {
    @JvmStatic
    fun press(
        fragment: RemoteFragment,
        samsungKey: String,
        dialCommand: String,
        androidTvKey: suspend (CoroutineScope) -> Unit,
        vizioKey: VizioKeyCode,
        otherKey: (ConnectableDevice) -> Unit
    ) {
        val device = MediaCastController.getInstance().device
        if (device == null || !device.isConnected) {
            fragment.requireContext().toast(fragment.getString(R.string.tv_disconnected_connect_again))
            return
        }
        when {
            o_2.isSamsung(device) -> RemoteKeySender.getInstance(fragment.requireContext()).sendKey(samsungKey)
            o_2.isFireTv(device) -> FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast()
            o_2.usesDial(device) -> fragment.viewModel.sendAtashCommand(dialCommand, RemoteTvToastCallback(fragment))
            o_2.isAndroidTv(device) -> fragment.lifecycleScope.launch { androidTvKey(this) }
            o_2.isVizio(device) -> device.getCapability(KeyControl::class.java)?.sendVizeoKeyCode(vizioKey, null)
            else -> otherKey(device)
        }
    }
}
