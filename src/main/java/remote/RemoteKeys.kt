package remote

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MouseControl
import com.connectsdk.service.capability.VizioKeyCode
import com.example.remote9d.ui.activities.RemoteActivityNew
import com.example.remote9d.utils.toast
import com.example.remote9d.utils.vibrate
import extensions.hasKeyControl
import extensions.isLocal
import extensions.isMouseDevice
import extensions.isNav
import extensions.isSpecial
import extensions.isWebOs
import kotlinx.coroutines.launch
import managers.NavCommandSender
import managers.RemoteSession
import managers.WebOsKeySender

/** The pager remote's function keys: the webOS button, Android key code, Fire TV command and Vizio key of each. */
enum class RemoteKey(val button: String, val keyCode: Int, val command: String, val vizio: VizioKeyCode) {
    POWER("POWER", 26, "power", VizioKeyCode.POWER),
    HOME("HOME", 3, "home", VizioKeyCode.HOME),
    BACK("BACK", 4, "back", VizioKeyCode.BACK),
    EXIT("EXIT", 111, "exit", VizioKeyCode.EXIT),
    VOLUME_UP("VOLUMEUP", 24, "volume_up", VizioKeyCode.VOLUME_UP),
    VOLUME_DOWN("VOLUMEDOWN", 25, "volume_down", VizioKeyCode.VOLUME_DOWN),
    CHANNEL_UP("CHANNELUP", 166, "channel_up", VizioKeyCode.CHANNEL_UP),
    CHANNEL_DOWN("CHANNELDOWN", 167, "channel_down", VizioKeyCode.CHANNEL_DOWN),
    MUTE("MUTE", 164, "mute", VizioKeyCode.MUTE),
    INFO("INFO", 165, "info", VizioKeyCode.INFO);

    /** Sent to the session's TV the way the screen's own keys go, by the same device kinds and order. */
    fun press(activity: RemoteActivityNew) {
        vibrate()
        val device = RemoteSession.getInstance().device
        when {
            device.isWebOs -> WebOsKeySender.get(activity).send("KEY_$button")
            device.isNav -> NavCommandSender.get(activity).send()
            device.isSpecial -> activity.lifecycleScope.launch { activity.viewModel.sendCode(keyCode) }
            device.isLocal -> activity.viewModel.sendCommand(command) { if (it != true) toast(activity, "Tv Command failed, check network") }
            device.hasKeyControl() -> device?.getCapability(KeyControl::class.java)?.sendVizeoKeyCode(vizio, null)
            device.isMouseDevice -> device?.getCapability(MouseControl::class.java)?.button(button)
        }
    }
}

/** The next pager page (numpad, trackpad, navigation, round again); the page button shows the current one. */
private fun nextLayout(activity: RemoteActivityNew) {
    val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(com.universal.tv.remote.control.alltv.smart.remote.R.id.viewPager)
    activity.updateLayout((pager.currentItem + 1) % 3)
}

/** Keys 01, 03, 07 and the navigation page button. */
class DirectionClickListener(private val activity: RemoteActivityNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> RemoteKey.POWER.press(activity)
        1 -> nextLayout(activity)
        2 -> RemoteKey.HOME.press(activity)
        else -> RemoteKey.BACK.press(activity)
    }
}

/** Keys 13, 06, 10 and the TV name (which opens the Wi-Fi scan to pick another TV). */
class ActionClickListener(private val activity: RemoteActivityNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> RemoteKey.EXIT.press(activity)
        1 -> NavCommandSender.get(activity).send()
        2 -> RemoteKey.VOLUME_UP.press(activity)
        else -> RemoteKey.VOLUME_DOWN.press(activity)
    }
}

/** Keys 11 (menu), 04, 08 and the trackpad page button. */
class NumberClickListener(private val activity: RemoteActivityNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> activity.onNumpadKey(11)
        1 -> nextLayout(activity)
        2 -> RemoteKey.CHANNEL_UP.press(activity)
        else -> RemoteKey.CHANNEL_DOWN.press(activity)
    }
}

/** Keys 12 (input picker), 05, 09 and the numpad page button. */
class ToggleClickListener(private val activity: RemoteActivityNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> activity.onNumpadKey(12)
        1 -> nextLayout(activity)
        2 -> RemoteKey.MUTE.press(activity)
        else -> RemoteKey.INFO.press(activity)
    }
}

/** A webOS channel tapped: its number is keyed in and confirmed. */
class ChannelClickListener(private val activity: RemoteActivityNew) : (String) -> Unit {
    override fun invoke(channelNumber: String) {
        val keys = WebOsKeySender.get(activity)
        channelNumber.filter { it.isDigit() }.forEach { keys.send("KEY_$it") }
        keys.send("KEY_ENTER")
    }
}
