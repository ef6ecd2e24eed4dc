/*
 * Maps a ControlFragment button click to a number key on the current device from
 * MediaCastController's singleton: 7 for index 0 and 5 for every other index. The o_2 brand tests
 * run in order (isSamsung, isLg, isFireTv, isAndroidTv, isVizio), and the first match decides how
 * the key is sent and stops the search. A null device or missing capability inside that branch
 * drops the click without error.
 */
package app.remote.ui;

import android.view.View;

import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;

public final class Number5Or7KeyListener implements View.OnClickListener {
    public final int index;
    public final ControlFragment fragment;

    public Number5Or7KeyListener(ControlFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ControlFragment fragment = this.fragment;
        // Worked cases: index 0 yields 7 (KEY_7, button "7", NUM_7). Index 1, or any other value,
        // takes default and yields 5.
        switch (this.index) {
            case 0: {
                int num = ControlFragment.ZERO_VALUE;
                // Each test re-reads the singleton's device, so a device that changes between
                // tests is seen as it is at that moment.
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    // The key name travels through RemoteKeySender, obtained from the fragment's
                    // context. requireContext throws if the fragment has been detached.
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_7");
                    break;
                }
                if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                    // Failing the connection test ends the click outright, and later brand tests
                    // are not tried for this device.
                    if (!androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) break;
                    if (MediaCastController.SingletonHolder.getInstance().device == null) break;
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    MouseControl found = device != null ? (MouseControl) device.getCapability(MouseControl.class) : null;
                    if (found == null) break;
                    ConnectableDevice current = MediaCastController.SingletonHolder.getInstance().device;
                    if (current == null) break;
                    // The capability is fetched twice, and the button call uses the second lookup
                    // on a fresh device read. A null at any step sends nothing.
                    MouseControl mouseControl = (MouseControl) current.getCapability(MouseControl.class);
                    if (mouseControl == null) break;
                    mouseControl.button("7");
                    break;
                }
                if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // Nothing reaches the device in this branch; FireTvToaster only shows its
                    // no-device toast.
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                    break;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // Here the press is handed off as a ControlListener12Coroutine for this
                    // fragment, passed to u7.b_2.s with u7.b_2.o(fragment), null and 3.
                    u7.b_2.s(u7.b_2.o(fragment), null, new ControlListener12Coroutine(fragment, null), 3);
                    break;
                }
                if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                    if (connectableDevice == null) break;
                    KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                    if (keyControl == null) break;
                    // No connection test applies here: the key goes out whenever the device is
                    // present and exposes KeyControl. Null is passed as the second argument.
                    keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_7, null);
                }
                break;
            }
            default: {
                int num = ControlFragment.ZERO_VALUE;
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_5");
                    break;
                }
                if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                    if (!androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) break;
                    if (MediaCastController.SingletonHolder.getInstance().device == null) break;
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    MouseControl found = device != null ? (MouseControl) device.getCapability(MouseControl.class) : null;
                    if (found == null) break;
                    ConnectableDevice current = MediaCastController.SingletonHolder.getInstance().device;
                    if (current == null) break;
                    MouseControl mouseControl = (MouseControl) current.getCapability(MouseControl.class);
                    if (mouseControl == null) break;
                    mouseControl.button("5");
                    break;
                }
                if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                    break;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // The default branch mirrors case 0 with 5 in place of 7, except that Android
                    // TV gets a ControlModelCoroutine.
                    u7.b_2.s(u7.b_2.o(fragment), null, new ControlModelCoroutine(fragment, null), 3);
                    break;
                }
                if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                    if (connectableDevice == null) break;
                    KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                    if (keyControl == null) break;
                    keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_5, null);
                }
                break;
            }
        }
    }
}
