/*
 * Handles a ControlFragment click on the current device from MediaCastController's singleton:
 * index 0 is a power press, and any other index sends the digit 3. Both paths run o_2 brand checks
 * in order and act on the first match. The power path has no isLg step and ends with a generic
 * powerOff for any connected device with PowerControl. It also reads and flips the fragment's
 * powerOn field in its isVizio branch.
 */
package app.remote.ui;

import android.view.View;

import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.VizioKeyCode;

public final class PowerOrNumber3KeyListener implements View.OnClickListener {
    public final int index;
    public final ControlFragment fragment;

    public PowerOrNumber3KeyListener(ControlFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ControlFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                int num = ControlFragment.ZERO_VALUE;
                // In the power path the order is isSamsung, isFireTv, isAndroidTv, isVizio, then
                // the connected fallback. A device that passes only isLg is handled by that
                // fallback.
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_POWER");
                    break;
                }
                if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                    break;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // Android TV power is handed off as a SetListenersCoroutine for this fragment
                    // through u7.b_2.s.
                    u7.b_2.s(u7.b_2.o(fragment), null, new SetListenersCoroutine(fragment, null), 3);
                    break;
                }
                if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    // Vizio: alternate between the power key and the explicit power-on key.
                    boolean powerOn = fragment.powerOn;
                    // powerOn is flipped before the device lookup, so it toggles even if nothing
                    // is sent. Starting from false, the first press sends POWER_ON and leaves
                    // true, the second sends POWER and leaves false, and the third sends POWER_ON
                    // again.
                    if (powerOn) {
                        fragment.powerOn = !powerOn;
                        ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                        if (connectableDevice == null) break;
                        KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                        if (keyControl == null) break;
                        keyControl.sendVizeoKeyCode(VizioKeyCode.POWER, null);
                    } else {
                        fragment.powerOn = !powerOn;
                        ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                        if (connectableDevice == null) break;
                        KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                        if (keyControl == null) break;
                        keyControl.sendVizeoKeyCode(VizioKeyCode.POWER_ON, null);
                    }
                    break;
                }
                // Fallback for any device that none of the checks above matched. The device must
                // report connected and expose PowerControl, and then the press always powers off,
                // never on.
                if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    PowerControl found = device != null ? (PowerControl) device.getCapability(PowerControl.class) : null;
                    if (found == null) break;
                    ConnectableDevice current = MediaCastController.SingletonHolder.getInstance().device;
                    if (current == null) break;
                    PowerControl powerControl = (PowerControl) current.getCapability(PowerControl.class);
                    if (powerControl == null) break;
                    // Null is passed where powerOff takes its response listener, so success or
                    // failure is not reported back here.
                    powerControl.powerOff(null);
                }
                break;
            }
            default: {
                int num = ControlFragment.ZERO_VALUE;
                // Digit 3 path, checked in the order isSamsung, isLg, isFireTv, isAndroidTv,
                // isVizio. Any index but 0, such as 1 or 5, lands here.
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_3");
                    break;
                }
                if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                    // An LG device that is not connected stops here, and the later brand checks
                    // are skipped.
                    if (!androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) break;
                    if (MediaCastController.SingletonHolder.getInstance().device == null) break;
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    MouseControl found = device != null ? (MouseControl) device.getCapability(MouseControl.class) : null;
                    if (found == null) break;
                    ConnectableDevice current = MediaCastController.SingletonHolder.getInstance().device;
                    if (current == null) break;
                    // Only the MouseControl from the second, fresh device read receives the button
                    // press "3". A null device or capability sends nothing.
                    MouseControl mouseControl = (MouseControl) current.getCapability(MouseControl.class);
                    if (mouseControl == null) break;
                    mouseControl.button("3");
                    break;
                }
                if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                    break;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // A new Number3Coroutine for this fragment carries the press, started through
                    // u7.b_2.s with u7.b_2.o(fragment).
                    u7.b_2.s(u7.b_2.o(fragment), null, new Number3Coroutine(fragment, null), 3);
                    break;
                }
                if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                    if (connectableDevice == null) break;
                    KeyControl keyControl = (KeyControl) connectableDevice.getCapability(KeyControl.class);
                    if (keyControl == null) break;
                    // Vizio receives NUM_3 through KeyControl whenever the device exists and has
                    // that capability, with no connection test.
                    keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_3, null);
                }
                break;
            }
        }
    }
}
