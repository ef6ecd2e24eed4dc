package extensions

import androidx.activity.o_2
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MouseControl
import prefs.PreferenceStore

// The pager remote's device kinds, by the app's brand checks (androidx.activity.o_2).

/** LG webOS: keys go to its pointer socket. */
val ConnectableDevice?.isWebOs: Boolean get() = this?.getServiceByName("webOS TV") != null

/** Android TV: Android key codes. */
val ConnectableDevice?.isSpecial: Boolean get() = o_2.isAndroidTv(this)

/** Fire TV: named commands. */
val ConnectableDevice?.isLocal: Boolean get() = o_2.isFireTv(this)

/** Vizio: its key codes. */
fun ConnectableDevice?.hasKeyControl(): Boolean = o_2.isVizio(this)

/** Any TV that takes arrow keys or named buttons (the screen's arrows and OK go through its KeyControl). */
val ConnectableDevice?.isMouseDevice: Boolean get() =
    this?.getCapability(KeyControl::class.java) != null || this?.getCapability(MouseControl::class.java) != null

/** A button TV other than webOS. */
val ConnectableDevice?.isTrackpad: Boolean get() = this?.getCapability(MouseControl::class.java) != null && !isWebOs

/**
 * Steered by navigation: no connected TV (a key opens the Wi-Fi scan instead), or webOS, whose
 * own branch comes first in every key; the screen enables its input-picker key for these.
 */
val ConnectableDevice?.isNav: Boolean get() = this == null || !isConnected || isWebOs

fun prefs(): PreferenceStore = PreferenceStore.getInstance()
