/*
 * Handles the back and OK keys on the main remote page: the action code picks the key, and the
 * current device picks how it is sent. Both branches read the shared device from the
 * MediaCastController singleton and show the reconnect toast if it is null or not connected.
 * Otherwise they test device kinds in a fixed order so that only one send path fires. Each send
 * looks the singleton up again rather than reusing the first lookup.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class KeyClickListener implements View.OnClickListener {
    /**
     * Action code: 0 means back, and any other value means OK.
     */
    public final int action;
    public final RemoteFragment fragment;

    /**
     * The fragment supplies the context, view model and coroutine owner for every send.
     */
    public KeyClickListener(RemoteFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RemoteFragment fragment2 = this.fragment;
                int i = RemoteFragment.DEFAULT_STATE;
                // Read once for the guards; the branches below look the device up again each time.
                ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                if (connectableDevice != null) {
                    if (connectableDevice.isConnected()) {
                        // The o_2 checks run in order isSamsung, isFireTv, usesDial, isAndroidTv, isConnected, and only the first that
                        // passes acts. If none passes, the click does nothing.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            RemoteKeySender.getInstance(fragment2.requireContext()).sendKey("KEY_RETURN");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            FireTvToaster.getInstance(fragment2.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // usesDial devices get the text command "back" through the view model,
                            // with a RemoteTvToastCallback bound to the fragment as the reply
                            // handler.
                            fragment2.getViewModel().sendAtashCommand("back", new RemoteTvToastCallback(fragment2));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // For isAndroidTv, a BackClickedCoroutine bound to the fragment is
                            // handed to u7.b_2.s together with u7.b_2.o of the fragment.
                            u7.b_2.s(u7.b_2.o(fragment2), null, new BackClickedCoroutine(fragment2, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice3 = MediaCastController.SingletonHolder.getInstance().device;
                            // In this last branch, back is sent only if the device exposes
                            // KeyControl; the capability is fetched twice, once to test and once
                            // to use.
                            if ((connectableDevice3 != null ? (KeyControl) connectableDevice3.getCapability(KeyControl.class) : null) != null) {
                                ConnectableDevice connectableDevice4 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice4 != null) {
                                    KeyControl keyControl = (KeyControl) connectableDevice4.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        // No response listener is given for the back command.
                                        keyControl.back(null);
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                    } else {
                        // The connected check failed: this shows the same reconnect toast as the
                        // null-device case below, so the user sees no difference between the two.
                        Context requireContext = fragment2.requireContext();
                        ExtFuncsKt.toast(requireContext, fragment2.getString(R.string.tv_disconnected_connect_again));
                    }
                } else {
                    Context requireContext2 = fragment2.requireContext();
                    ExtFuncsKt.toast(requireContext2, fragment2.getString(R.string.tv_disconnected_connect_again));
                }
                return;
            // Any action other than 0 sends OK. Unlike the back branch, it vibrates first, and it
            // adds an isLg branch between isFireTv and usesDial.
            default:
                RemoteFragment fragment3 = this.fragment;
                int i2 = RemoteFragment.DEFAULT_STATE;
                ConnectableDevice connectableDevice2 = MediaCastController.SingletonHolder.getInstance().device;
                if (connectableDevice2 != null) {
                    if (connectableDevice2.isConnected()) {
                        // Vibration happens before any branch is chosen, so it fires even when no
                        // device kind matches and nothing is sent.
                        ExtFuncsKt.vibrate();
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            // isSamsung devices get "KEY_ENTER" through the RemoteKeySender
                            // singleton built from the fragment context.
                            RemoteKeySender.getInstance(fragment3.requireContext()).sendKey("KEY_ENTER");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // isFireTv devices get no key here; the FireTvToaster toast is shown
                            // instead, as it is for back.
                            FireTvToaster.getInstance(fragment3.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                            // For isLg, OK goes as the mouse button "ENTER" only when isConnected
                            // passes and MouseControl is present; if either fails, nothing is sent
                            // and the later branches are not tried.
                            if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device) && MediaCastController.SingletonHolder.getInstance().device != null) {
                                ConnectableDevice connectableDevice5 = MediaCastController.SingletonHolder.getInstance().device;
                                if ((connectableDevice5 != null ? (MouseControl) connectableDevice5.getCapability(MouseControl.class) : null) != null) {
                                    ConnectableDevice connectableDevice6 = MediaCastController.SingletonHolder.getInstance().device;
                                    if (connectableDevice6 != null) {
                                        MouseControl mouseControl3 = (MouseControl) connectableDevice6.getCapability(MouseControl.class);
                                        if (mouseControl3 != null) {
                                            mouseControl3.button("ENTER");
                                        }
                                    } else {
                                        return;
                                    }
                                }
                            }
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // usesDial devices get "select", with a RemoteFragmentFailureToast as
                            // the reply handler rather than the RemoteTvToastCallback used for
                            // back.
                            fragment3.getViewModel().sendAtashCommand("select", new RemoteFragmentFailureToast(fragment3));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // isAndroidTv OK hands a RemoteFragmentOkCoroutine to u7.b_2.s, in the
                            // same call shape as back.
                            u7.b_2.s(u7.b_2.o(fragment3), null, new RemoteFragmentOkCoroutine(fragment3, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice7 = MediaCastController.SingletonHolder.getInstance().device;
                            if ((connectableDevice7 != null ? (KeyControl) connectableDevice7.getCapability(KeyControl.class) : null) != null) {
                                ConnectableDevice connectableDevice8 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice8 != null) {
                                    KeyControl keyControl2 = (KeyControl) connectableDevice8.getCapability(KeyControl.class);
                                    if (keyControl2 != null) {
                                        // For other connected devices with KeyControl, ok is sent
                                        // with no response listener.
                                        keyControl2.ok(null);
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                    } else {
                        // Same reconnect toast as the back branch; no vibration happens on this
                        // path, because vibrate runs only after the connected check.
                        Context requireContext3 = fragment3.requireContext();
                        ExtFuncsKt.toast(requireContext3, fragment3.getString(R.string.tv_disconnected_connect_again));
                    }
                } else {
                    Context requireContext4 = fragment3.requireContext();
                    ExtFuncsKt.toast(requireContext4, fragment3.getString(R.string.tv_disconnected_connect_again));
                }
                return;
        }
    }
}
