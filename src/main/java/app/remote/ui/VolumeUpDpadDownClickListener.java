/*
 * Handles clicks for two RemoteFragment buttons, chosen by type: type 0 steps the volume up and
 * any other type sends d-pad down. Each case checks the MediaCastController singleton's device on
 * its own. It then picks the transport by the first test that holds among isSamsung, isFireTv,
 * usesDial, isAndroidTv and isConnected: a key name through RemoteKeySender, a toast through
 * FireTvToaster, a named view-model command with a result handler, a coroutine passed to u7.b_2.s,
 * or a Connect SDK capability call. A missing or disconnected device gets the reconnect toast.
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

public final class VolumeUpDpadDownClickListener implements View.OnClickListener {
    /**
     * 0 means volume up; any other value, including negatives, means d-pad down.
     */
    public final int type;
    public final RemoteFragment fragment;

    public VolumeUpDpadDownClickListener(RemoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case repeats the device checks inside its own branch instead of sharing one check
        // before the switch.
        switch (type) {
            case 0 -> {
                RemoteFragment this$0 = (RemoteFragment) fragment;
                int i = RemoteFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Null only when the device read below is null; both inner paths set it to Unit,
                // so the closing check toasts once for a missing device and never after the
                // disconnected toast.
                kotlin.Unit value = null;
                ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                if (connectableDevice != null) {
                    if (connectableDevice.isConnected()) {
                        // No vibration on volume up; only the d-pad branch vibrates.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            // For example, a connected device that passes isSamsung gets KEY_VOLUP
                            // here, and none of the later tests run.
                            RemoteKeySender.getInstance(this$0.requireContext()).sendKey("KEY_VOLUP");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // When isFireTv is true, only showNoDeviceToast runs and nothing is
                            // sent.
                            FireTvToaster.getInstance(this$0.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Sends "volume_up" through the view model, with
                            // RemoteTvToastCallbackC handling the result.
                            this$0.getViewModel().sendAtashCommand("volume_up", new RemoteTvToastCallbackC(this$0));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Hands a new RemoteVolumeUpCoroutine for this fragment, with a null
                            // second argument, to u7.b_2.s.
                            u7.b_2.s(u7.b_2.o(this$0), null, new RemoteVolumeUpCoroutine(this$0, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice2 = MediaCastController.SingletonHolder.getInstance().device;
                            // Requires the VolumeControl capability; a connected device without it
                            // gets neither a command nor a toast.
                            if ((connectableDevice2 != null ? (VolumeControl) connectableDevice2.getCapability(VolumeControl.class) : null) != null) {
                                ConnectableDevice connectableDevice3 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice3 != null) {
                                    VolumeControl volumeControl = (VolumeControl) connectableDevice3.getCapability(VolumeControl.class);
                                    if (volumeControl != null) {
                                        // With a null listener, the result of the volume change is
                                        // not observed here.
                                        volumeControl.volumeUp(null);
                                    }
                                }
                            }
                        }
                    } else {
                        // For a disconnected device, shows the reconnect toast and sends no
                        // command.
                        Context context = this$0.requireContext();
                        ExtFuncsKt.toast(context, this$0.getString(R.string.tv_disconnected_connect_again));
                    }
                    // Reached for both connected and disconnected devices.
                    value = kotlin.Unit.INSTANCE;
                }
                if (value == null) {
                    Context context = this$0.requireContext();
                    ExtFuncsKt.toast(context, this$0.getString(R.string.tv_disconnected_connect_again));
                }
            }

            default -> {
                RemoteFragment this$0 = (RemoteFragment) fragment;
                int i = RemoteFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.Unit value = null;
                ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                if (connectableDevice != null) {
                    if (connectableDevice.isConnected()) {
                        // Vibrates for any connected device before the transport is chosen,
                        // including the isFireTv case that sends nothing.
                        ExtFuncsKt.vibrate();
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            // KEY_DOWN is the d-pad key name, distinct from the KEY_VOLUP used by
                            // the volume branch.
                            RemoteKeySender.getInstance(this$0.requireContext()).sendKey("KEY_DOWN");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            FireTvToaster.getInstance(this$0.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Sends "dpad_down" with RemoteDownResultHandler as the result
                            // callback.
                            this$0.getViewModel().sendAtashCommand("dpad_down", new RemoteDownResultHandler(this$0));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // NavDownCoroutine gets this fragment and a null second argument
                            // before being passed to u7.b_2.s.
                            u7.b_2.s(u7.b_2.o(this$0), null, new NavDownCoroutine(this$0, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice3 = MediaCastController.SingletonHolder.getInstance().device;
                            // The d-pad path needs KeyControl rather than VolumeControl; without
                            // it, nothing happens for the click.
                            if ((connectableDevice3 != null ? (KeyControl) connectableDevice3.getCapability(KeyControl.class) : null) != null) {
                                ConnectableDevice connectableDevice4 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice4 != null) {
                                    KeyControl keyControl = (KeyControl) connectableDevice4.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        // A null listener, so success or failure of the down key
                                        // is not reported here.
                                        keyControl.down(null);
                                    }
                                }
                            }
                        }
                    } else {
                        Context context = this$0.requireContext();
                        ExtFuncsKt.toast(context, this$0.getString(R.string.tv_disconnected_connect_again));
                    }
                    value = kotlin.Unit.INSTANCE;
                }
                // Shows the reconnect toast only when the singleton held no device.
                if (value == null) {
                    Context context = this$0.requireContext();
                    ExtFuncsKt.toast(context, this$0.getString(R.string.tv_disconnected_connect_again));
                }
            }
        }
    }
}
