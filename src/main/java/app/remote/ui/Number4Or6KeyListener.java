/*
 * Sends a number key to the device held by MediaCastController's singleton when a ControlFragment
 * button is clicked: index 0 means 6, and any other index means 4. Each click runs the o_2 brand
 * checks in a fixed order (isSamsung, isLg, isFireTv, isAndroidTv, isVizio), and only the first
 * one that passes acts. If none passes, or a lookup inside the chosen branch comes back null, the
 * click does nothing.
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

public final class Number4Or6KeyListener implements View.OnClickListener {
    public final int index;
    public final ControlFragment fragment;

    public Number4Or6KeyListener(ControlFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ControlFragment fragment = this.fragment;
        // The index is fixed at construction, so one instance always sends the same digit. For
        // example, index 2 falls to default and sends 4.
        switch (this.index) {
            case 0: {
                int num = ControlFragment.ZERO_VALUE;
                // The device is re-read from the singleton for every check, so each branch sees
                // whatever device is current at that moment.
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    // Sends "KEY_6" through RemoteKeySender, obtained from the fragment's context.
                    // requireContext throws if the fragment is detached.
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_6");
                    break;
                }
                if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                    // An LG match that is not connected ends the click here. It does not fall
                    // through to the later brand checks.
                    if (!androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) break;
                    if (MediaCastController.SingletonHolder.getInstance().device == null) break;
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    MouseControl found = device != null ? (MouseControl) device.getCapability(MouseControl.class) : null;
                    if (found == null) break;
                    ConnectableDevice current = MediaCastController.SingletonHolder.getInstance().device;
                    if (current == null) break;
                    // The button press goes to the MouseControl looked up on a fresh read of the
                    // device. If the device is gone or lacks that capability, nothing is sent.
                    MouseControl mouseControl = (MouseControl) current.getCapability(MouseControl.class);
                    if (mouseControl == null) break;
                    mouseControl.button("6");
                    break;
                }
                if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // No key is sent in this branch; FireTvToaster only shows its no-device toast.
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                    break;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // The press is handed off: a new ControlFragmentCoroutine for this fragment is
                    // passed to u7.b_2.s along with u7.b_2.o(fragment), null and 3.
                    u7.b_2.s(u7.b_2.o(fragment), null, new ControlFragmentCoroutine(fragment, null), 3);
                    break;
                }
                if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                    if (connectableDevice == null) break;
                    KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                    if (keyControl == null) break;
                    // The Vizio key goes through KeyControl with no connection check, with null as
                    // the second argument.
                    keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_6, null);
                }
                break;
            }
            default: {
                int num = ControlFragment.ZERO_VALUE;
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_4");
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
                    mouseControl.button("4");
                    break;
                }
                if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                    break;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // The default branch runs the same chain for digit 4. Only the Android TV path
                    // differs, in that the coroutine it starts is a ControlListenerCoroutine.
                    u7.b_2.s(u7.b_2.o(fragment), null, new ControlListenerCoroutine(fragment, null), 3);
                    break;
                }
                if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                    if (connectableDevice == null) break;
                    KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                    if (keyControl == null) break;
                    keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_4, null);
                }
                break;
            }
        }
    }
}
