/*
 * Dispatches touchpad keys 1 to 5 (left, up, right, down, enter) to the device held by the shared
 * MediaCastController, choosing a route from o_2's predicates. Samsung devices get a named key
 * string through RemoteKeySender. Fire TV devices get FireTvToaster's no-device toast instead of a
 * command. Android TV devices get a suspend helper launched in the activity's lifecycleScope.
 * Other connected devices get a ConnectSDK KeyControl call. Enter adds an LG route through
 * MouseControl. Key -1 shows a disconnected toast instead, and vibration runs first unless
 * suppressed.
 */
package app.ui.handlers

import android.util.Log
import androidx.activity.o_2
import androidx.lifecycle.lifecycleScope
import app.remote.FireTvToaster
import app.remote.MediaCastController
import app.remote.RemoteKeySender
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MouseControl
import com.example.remote9d.ui.activities.TouchpadActivity
import com.example.remote9d.utils.toast
import com.example.remote9d.utils.vibrate
import kotlinx.coroutines.launch

class TouchpadKeyHandler(private val activity: TouchpadActivity) :
    (Int, Boolean) -> Unit {
    /**
     * Vibration happens before any routing, so it also fires for key -1 and for unknown keys;
     * suppressVibrate only silences it and never blocks the key.
     */
    override fun invoke(key: Int, suppressVibrate: Boolean) {
        if (!suppressVibrate) {
            Log.e("TAG222","vibrate")
            vibrate()
        }


        // -1 is the only value that reaches the disconnected toast; every other key goes to the
        // when, where values other than 1 to 5 match no branch and do nothing.
        if (key != -1) {

            when (key) {

                // In each direction branch the checks run in the order isSamsung, isFireTv, isAndroidTv, isConnected, and only the
                // first match acts. If none match, nothing is sent.
                1 -> {
                    // MediaCastController.getInstance() is called again for every predicate and
                    // action, so the device is re-read each time rather than captured once.
                    if (o_2.isSamsung(MediaCastController.getInstance().device)) {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_LEFT")
                    } else if (o_2.isFireTv(MediaCastController.getInstance().device)) {
                        // The Fire TV branch sends nothing to the device; it only shows the toast,
                        // and the later Android TV and connected checks are skipped.
                        FireTvToaster.getInstance(activity).showNoDeviceToast()
                    } else if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                        // launch returns at once; the helper runs later on the activity's
                        // lifecycleScope and is cancelled with that scope when the activity is
                        // destroyed, so a press just before teardown may never reach the TV.
                        activity.lifecycleScope.launch { touchpadNavLeftClickedAction(activity) }
                    } else if (o_2.isConnected(MediaCastController.getInstance().device)) {
                        // The capability is fetched twice: the null check decides whether to call,
                        // and ?. guards the second fetch, so a device without KeyControl receives
                        // nothing. Passing null to left means no response listener, so success or
                        // failure is not reported back.
                        if (MediaCastController.getInstance().device?.getCapability(
                                KeyControl::class.java
                            ) != null
                        ) MediaCastController.getInstance().device?.getCapability(
                            KeyControl::class.java
                        )?.left(null)
                    }
                }

                // Same branch order and checks as key 1, with the up command on each route.
                2 ->  {
                    if (o_2.isSamsung(MediaCastController.getInstance().device)) {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_UP")
                    } else if (o_2.isFireTv(MediaCastController.getInstance().device)) {
                        FireTvToaster.getInstance(activity).showNoDeviceToast()
                    } else if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                        activity.lifecycleScope.launch { TouchpadNavUpCoroutine(activity) }
                    } else if (o_2.isConnected(MediaCastController.getInstance().device)) {
                        if (MediaCastController.getInstance().device?.getCapability(
                                KeyControl::class.java
                            ) != null
                        ) MediaCastController.getInstance().device?.getCapability(
                            KeyControl::class.java
                        )?.up(null)
                    }
                }

                // Same pattern as key 1 for the right command; the Android TV route sends keycode
                // 22 through TouchpadNavRightCoroutine.
                3 -> {

                    if (o_2.isSamsung(MediaCastController.getInstance().device)) {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_RIGHT")
                    } else if (o_2.isFireTv(MediaCastController.getInstance().device)) {
                        FireTvToaster.getInstance(activity).showNoDeviceToast()
                    } else if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                        activity.lifecycleScope.launch { TouchpadNavRightCoroutine(activity) }
                    } else if (o_2.isConnected(MediaCastController.getInstance().device)) {
                        if (MediaCastController.getInstance().device?.getCapability(
                                KeyControl::class.java
                            ) != null
                        ) MediaCastController.getInstance().device?.getCapability(
                            KeyControl::class.java
                        )?.right(null)
                    }
                }

                // Same pattern as key 1 for the down command.
                4 -> {
                    if (o_2.isSamsung(MediaCastController.getInstance().device)) {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_DOWN")
                    } else if (o_2.isFireTv(MediaCastController.getInstance().device)) {
                        FireTvToaster.getInstance(activity).showNoDeviceToast()

                    } else if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                        activity.lifecycleScope.launch { touchpadNavDownClickedAction(activity) }
                    } else if (o_2.isConnected(MediaCastController.getInstance().device)) {
                        if (MediaCastController.getInstance().device?.getCapability(
                                KeyControl::class.java
                            ) != null
                        ) MediaCastController.getInstance().device?.getCapability(
                            KeyControl::class.java
                        )?.down(null)
                    }
                }

                5 ->  {

                    // For enter, o_2.isLg is checked before o_2.isAndroidTv and o_2.isConnected. When it holds, those
                    // later branches are skipped even if nothing is sent.
                    if (o_2.isSamsung(MediaCastController.getInstance().device)) {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_ENTER")
                    } else if (o_2.isFireTv(MediaCastController.getInstance().device)) {
                        FireTvToaster.getInstance(activity).showNoDeviceToast()
                    } else if (o_2.isLg(MediaCastController.getInstance().device)) {
                        // Sends only when o_2.isConnected also holds, the device is non-null and
                        // MouseControl is supported.
                        if (o_2.isConnected(MediaCastController.getInstance().device) && MediaCastController.getInstance().device != null) {
                            if (MediaCastController.getInstance().device?.getCapability(
                                    MouseControl::class.java
                                ) != null
                            ) {
                                // Enter on this route goes through MouseControl.button with the
                                // string ENTER, not KeyControl.ok.
                                MediaCastController.getInstance().device?.getCapability(
                                    MouseControl::class.java
                                )?.button("ENTER")
                            }
                        }
                    } else if (o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                        // Reached only when o_2's checks find the device is not Samsung, Fire TV
                        // or LG; TouchpadOkCoroutine sends keycode 23.
                        activity.lifecycleScope.launch { TouchpadOkCoroutine(activity) }
                    } else if (o_2.isConnected(MediaCastController.getInstance().device)) {
                        // Same double capability lookup as the direction keys, calling ok with no
                        // listener.
                        if (MediaCastController.getInstance().device?.getCapability(
                                KeyControl::class.java
                            ) != null
                        ) MediaCastController.getInstance().device?.getCapability(
                            KeyControl::class.java
                        )?.ok(null)
                    }
                }

            }

        }else
            activity.toast(activity.getString(com.universal.tv.remote.control.alltv.smart.remote.R.string.tv_disconnected_connect_again))

    }

}
