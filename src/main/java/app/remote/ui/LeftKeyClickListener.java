/*
 * Handles clicks for two RemoteFragment buttons, chosen by type. Type 0 shows an interstitial ad
 * and passes the result to a RemoteFragmentFinishHandler. Any other type sends d-pad left to the
 * device held by the MediaCastController singleton. For that press the transport is the first test
 * that holds, in this order: isSamsung, isFireTv, usesDial, isAndroidTv, isConnected. A missing
 * device and a disconnected device both get the same reconnect toast.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAds;
import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class LeftKeyClickListener implements View.OnClickListener {
    /**
     * 0 selects the ad path in onClick; every other value selects the left-key path.
     */
    public final int type;
    public final RemoteFragment fragment;

    public LeftKeyClickListener(RemoteFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                RemoteFragment this$0 = (RemoteFragment) fragment;
                int i = RemoteFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity requireActivity = this$0.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                InterstitialAds.showInterstitialWithResult(requireActivity, new RemoteFragmentFinishHandler(this$0));
            }

            default -> {
                RemoteFragment this$0 = (RemoteFragment) fragment;
                int i = RemoteFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Stays null only when the singleton holds no device; both device branches set it
                // to Unit, so the closing check shows its toast only in the missing-device case
                // and never after the disconnected toast.
                kotlin.Unit value = null;
                ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                if (connectableDevice != null) {
                    if (connectableDevice.isConnected()) {
                        // Vibration happens before any transport is chosen, so it also fires in
                        // the isFireTv case, which sends nothing.
                        ExtFuncsKt.vibrate();
                        // Each test reads the singleton's device again, and the first true test
                        // wins; a device that passes several tests is handled by the earliest one.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            RemoteKeySender.getInstance(this$0.requireContext()).sendKey("KEY_LEFT");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            FireTvToaster.getInstance(this$0.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Sends the command string "dpad_left" through the view model, with
                            // RemoteOkResultHandler receiving the outcome.
                            this$0.getViewModel().sendAtashCommand("dpad_left", new RemoteOkResultHandler(this$0));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // Passes a new RemoteNavLeftCoroutine for this fragment, with a null
                            // second argument, to u7.b_2.s instead of sending the key inline.
                            u7.b_2.s(u7.b_2.o(this$0), null, new RemoteNavLeftCoroutine(this$0, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice2 = MediaCastController.SingletonHolder.getInstance().device;
                            // KeyControl is looked up and null-checked twice; a connected device
                            // without it gets no command and no toast.
                            if ((connectableDevice2 != null ? (KeyControl) connectableDevice2.getCapability(KeyControl.class) : null) != null) {
                                ConnectableDevice connectableDevice3 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice3 != null) {
                                    KeyControl keyControl = (KeyControl) connectableDevice3.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        // Passes null as the response listener, so nothing here
                                        // observes success or failure of the key press.
                                        keyControl.left(null);
                                    }
                                }
                            }
                        }
                    } else {
                        Context context = this$0.requireContext();
                        ExtFuncsKt.toast(context, this$0.getString(R.string.tv_disconnected_connect_again));
                    }
                    // Reached for both connected and disconnected devices, which keeps the
                    // trailing check from adding a second toast.
                    value = kotlin.Unit.INSTANCE;
                }
                if (value == null) {
                    Context context = this$0.requireContext();
                    ExtFuncsKt.toast(context, this$0.getString(R.string.tv_disconnected_connect_again));
                }
            }
        }
    }
}
