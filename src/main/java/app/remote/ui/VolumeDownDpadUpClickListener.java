/*
 * Runs the connection checks once, before branching on type, so both buttons share the same
 * handling for a missing or disconnected device and differ only in the command sent. For a
 * connected device, the first test that holds picks the transport, in this order: isSamsung,
 * isFireTv, usesDial, isAndroidTv, isConnected. The matching actions are a key name through
 * RemoteKeySender, a toast through FireTvToaster, a named view-model command with a result
 * handler, a coroutine passed to u7.b_2.s, or a Connect SDK capability call.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.VolumeControl;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

/**
 * Click listener for the volume-down button (type 0) and the d-pad up button
 * (any other type). Sends the command in the way the connected TV supports.
 */
public final class VolumeDownDpadUpClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;
    /**
     * 0 picks volume down; every other value, including unexpected ones, picks d-pad up.
     */
    public final int type;

    public VolumeDownDpadUpClickListener(RemoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = RemoteFragment.DEFAULT_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Stays null only when the singleton holds no device; that case alone reaches the toast at
        // the end.
        kotlin.Unit value = null;
        ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
        if (connectableDevice != null) {
            // The switch sits inside this check, so neither button sends anything to a
            // disconnected device.
            if (connectableDevice.isConnected()) {
                switch (type) {
                    // Volume down does not vibrate; only the d-pad branch does.
                    case 0 -> {
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            // The key names differ by button: KEY_VOLDOWN here and KEY_UP in the
                            // d-pad branch.
                            RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_VOLDOWN");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // When isFireTv is true, both buttons only show showNoDeviceToast and
                            // send no command.
                            FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Sends "volume_down" with RemoteTvToastCallbackAlt as the result
                            // callback; the d-pad branch sends "dpad_up" with
                            // RemoteCommandFailedNotifier instead.
                            fragment.getViewModel().sendAtashCommand("volume_down", new RemoteTvToastCallbackAlt(fragment));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Passes a new VolumeDownClickedCoroutine for this fragment, with a
                            // null second argument, to u7.b_2.s.
                            u7.b_2.s(u7.b_2.o(fragment), null, new VolumeDownClickedCoroutine(fragment, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice2 = MediaCastController.SingletonHolder.getInstance().device;
                            // Volume uses the VolumeControl capability while the d-pad uses
                            // KeyControl; a device without the needed capability gets no command
                            // and no toast.
                            if ((connectableDevice2 != null ? (VolumeControl) connectableDevice2.getCapability(VolumeControl.class) : null) != null) {
                                ConnectableDevice connectableDevice3 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice3 != null) {
                                    VolumeControl volumeControl = (VolumeControl) connectableDevice3.getCapability(VolumeControl.class);
                                    if (volumeControl != null) {
                                        // A null response listener means the outcome of the volume
                                        // step is not reported here.
                                        volumeControl.volumeDown(null);
                                    }
                                }
                            }
                        }
                    }

                    default -> {
                        // Vibrates before any transport is chosen, so the isFireTv case vibrates
                        // too.
                        ExtFuncsKt.vibrate();
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_UP");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            fragment.getViewModel().sendAtashCommand("dpad_up", new RemoteCommandFailedNotifier(fragment));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // NavUpCoroutine is built with this fragment and a null second
                            // argument before being handed to u7.b_2.s.
                            u7.b_2.s(u7.b_2.o(fragment), null, new NavUpCoroutine(fragment, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice4 = MediaCastController.SingletonHolder.getInstance().device;
                            if ((connectableDevice4 != null ? (KeyControl) connectableDevice4.getCapability(KeyControl.class) : null) != null) {
                                ConnectableDevice connectableDevice5 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice5 != null) {
                                    KeyControl keyControl = (KeyControl) connectableDevice5.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        // Passes null as the listener, so the result of the up key
                                        // is not observed.
                                        keyControl.up(null);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // For a disconnected device, shows the same reconnect message as for a missing
                // one, with no command and no vibration.
                Context context = fragment.requireContext();
                ExtFuncsKt.toast(context, fragment.getString(R.string.tv_disconnected_connect_again));
            }
            // Set after both the connected and the disconnected paths, so the check below fires
            // only when the device is null.
            value = kotlin.Unit.INSTANCE;
        }
        if (value == null) {
            Context context = fragment.requireContext();
            ExtFuncsKt.toast(context, fragment.getString(R.string.tv_disconnected_connect_again));
        }
    }
}
