/*
 * Handles clicks for several screens from one class: kind picks the branch, and target is cast to
 * that screen's type. Kinds 0 to 7 go back from PhotoPickerActivity, send back from
 * TouchpadActivity, open TvSearchActivity's device dialog, send key 8 from ControlFragment, send
 * home from FireTvFragment, check IR availability from the two IR fragments, and open
 * TouchpadActivity from RemoteFragment. Any other kind passes target and view to o0_2.e. The
 * device branches reread MediaCastController.getInstance().device at each check instead of keeping
 * one reference.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.remote.AppUtils;
import app.remote.FireTvToaster;
import app.remote.RemoteKeySender;
import app.remote.MediaCastController;
import app.remote.ui.Button3ToggleCallback;
import app.remote.ui.ControlFragment;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrVolumeUpToggleListener;
import app.remote.ui.ControlListener13Coroutine;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.PhotoPickerActivity;
import com.example.remote9d.ui.activities.TouchpadActivity;
import com.example.remote9d.ui.activities.TvSearchActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

// Shared click handler; kind selects which screen the target belongs to.
public final class RemoteClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; an unmatched value falls to the default branch, where target must be
     * an o0_2.
     */
    public final int kind;
    /**
     * Must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public RemoteClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int collectorBindFlag;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PhotoPickerActivity photoPickerActivity = (PhotoPickerActivity) target;
                // Reading the static field initializes PhotoPickerActivity if needed; the other
                // cases repeat this pattern for their own classes.
                collectorBindFlag = PhotoPickerActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(photoPickerActivity, "this$0");
                // Goes back through the activity's own back handling instead of finishing it
                // directly.
                photoPickerActivity.onBackPressed();
                return;
            case 1:
                TouchpadActivity touchpadActivity = (TouchpadActivity) target;
                int subscriberTmpBuf = TouchpadActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(touchpadActivity, "this$0");
                // Stays null only when no device is held, which selects the disconnected toast
                // below.
                Object result = null;
                ConnectableDevice connectableDevice = MediaCastController.getInstance().device;
                // A device that is held but not connected gets the same toast from the else
                // branch, so both paths show one message.
                if (connectableDevice != null) {
                    if (connectableDevice.isConnected()) {
                        // Device-type checks are tried in order, and only the first match acts.
                        // isSamsung sends KEY_RETURN, isFireTv shows a toast, isAndroidTv launches
                        // TouchpadBackClickedAction, and isConnected falls back to
                        // KeyControl.back.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.getInstance().device)) {
                            RemoteKeySender.getInstance(touchpadActivity).sendKey("KEY_RETURN");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.getInstance().device)) {
                            // This branch only shows showNoDeviceToast and sends nothing to the
                            // device.
                            FireTvToaster.getInstance(touchpadActivity).showNoDeviceToast();
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                            u7.b_2.s(u7.b_2.o(touchpadActivity), null, new TouchpadBackClickedAction(touchpadActivity, null), 3);
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.getInstance().device)) {
                            ConnectableDevice connectableDevice2 = MediaCastController.getInstance().device;
                            // The capability is looked up twice; a null device or a missing
                            // KeyControl at either lookup sends nothing.
                            KeyControl keyControl = connectableDevice2 != null ? (KeyControl) connectableDevice2.getCapability(KeyControl.class) : null;
                            if (keyControl != null) {
                                ConnectableDevice connectableDevice3 = MediaCastController.getInstance().device;
                                if (connectableDevice3 != null) {
                                    KeyControl keyControl2 = (KeyControl) connectableDevice3.getCapability(KeyControl.class);
                                    if (keyControl2 != null) {
                                        // back gets a null listener, so its outcome is not
                                        // reported here.
                                        keyControl2.back(null);
                                    }
                                }
                            }
                        }
                    } else {
                        String string = touchpadActivity.getString(R.string.tv_disconnected_connect_again);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tv_disconnected_connect_again)");
                        // Uses the same string resource as the fallback toast below.
                        ExtFuncsKt.toast(touchpadActivity, string);
                    }
                    // Set even when no type check matched, so the fallback toast covers only the
                    // case with no device.
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    String string2 = touchpadActivity.getString(R.string.tv_disconnected_connect_again);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.tv_disconnected_connect_again)");
                    ExtFuncsKt.toast(touchpadActivity, string2);
                    return;
                }
                return;
            case 2:
                TvSearchActivity tvSearchActivity = (TvSearchActivity) target;
                collectorBindFlag = TvSearchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tvSearchActivity, "this$0");
                // The DialogFragment is shown only when it exists, is not visible and is not yet
                // added; otherwise the click does nothing.
                Fragment fragment = tvSearchActivity.deviceListAdapter;
                if (fragment != null && !fragment.isVisible()) {
                    Fragment addedFragment = tvSearchActivity.deviceListAdapter;
                    if (addedFragment != null && !addedFragment.isAdded()) {
                        DialogFragment dialogFragment = tvSearchActivity.deviceListAdapter;
                        if (dialogFragment != null) {
                            dialogFragment.show(tvSearchActivity.getSupportFragmentManager(), "");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ControlFragment controlFragment = (ControlFragment) target;
                int zeroInt = ControlFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(controlFragment, "this$0");
                // Order matters and every branch returns. Once isLg matches, the later checks are
                // never tried, even when isConnected fails and nothing is sent.
                if (androidx.activity.o_2.isSamsung(MediaCastController.getInstance().device)) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    RemoteKeySender.getInstance(controlFragment.requireContext()).sendKey("KEY_8");
                    return;
                }
                if (androidx.activity.o_2.isLg(MediaCastController.getInstance().device)) {
                    // Mouse button "8" goes out only when isConnected also matches and the device offers
                    // MouseControl.
                    if (androidx.activity.o_2.isConnected(MediaCastController.getInstance().device) && MediaCastController.getInstance().device != null) {
                        ConnectableDevice connectableDevice4 = MediaCastController.getInstance().device;
                        // MouseControl is looked up twice; a null device or capability at either
                        // step returns without sending.
                        MouseControl mouseControl = connectableDevice4 != null ? (MouseControl) connectableDevice4.getCapability(MouseControl.class) : null;
                        if (mouseControl != null) {
                            ConnectableDevice connectableDevice5 = MediaCastController.getInstance().device;
                            if (connectableDevice5 != null) {
                                MouseControl mouseControl2 = (MouseControl) connectableDevice5.getCapability(MouseControl.class);
                                if (mouseControl2 != null) {
                                    mouseControl2.button("8");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when neither of the first two checks matched.
                if (androidx.activity.o_2.isFireTv(MediaCastController.getInstance().device)) {
                    // As in the touchpad case, this branch only shows a toast.
                    FireTvToaster.getInstance(controlFragment.requireContext()).showNoDeviceToast();
                    return;
                }
                if (androidx.activity.o_2.isAndroidTv(MediaCastController.getInstance().device)) {
                    u7.b_2.s(u7.b_2.o(controlFragment), null, new ControlListener13Coroutine(controlFragment, null), 3);
                    return;
                }
                // Last check, where KeyControl sends VizioKeyCode.NUM_8 with no response listener.
                // A device that matches no check falls through and nothing happens.
                if (androidx.activity.o_2.isVizio(MediaCastController.getInstance().device)) {
                    ConnectableDevice connectableDevice6 = MediaCastController.getInstance().device;
                    if (connectableDevice6 != null) {
                        KeyControl keyControl3 = (KeyControl) connectableDevice6.getCapability(KeyControl.class);
                        if (keyControl3 != null) {
                            keyControl3.sendVizeoKeyCode(VizioKeyCode.NUM_8, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                FireTvFragment fireTvFragment = (FireTvFragment) target;
                collectorBindFlag = FireTvFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fireTvFragment, "this$0");
                // The command is the plain string home, passed to the fragment's own sender.
                fireTvFragment.sendCommand("home");
                return;
            case 5:
                IRControlFragment irControlFragment = (IRControlFragment) target;
                collectorBindFlag = IRControlFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(irControlFragment, "this$0");
                // The callback is bound to this fragment; what follows the check is left to
                // isIRAvailable and that callback.
                AppUtils.isIRAvailable(irControlFragment.requireContext(), new Button3ToggleCallback(irControlFragment));
                return;
            case 6:
                IRRemoteFragment irRemoteFragment = (IRRemoteFragment) target;
                collectorBindFlag = IRRemoteFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(irRemoteFragment, "this$0");
                // Same pattern as case 5, with IrVolumeUpToggleListener bound to an
                // IRRemoteFragment.
                AppUtils.isIRAvailable(irRemoteFragment.requireContext(), new IrVolumeUpToggleListener(irRemoteFragment));
                return;
            case 7:
                RemoteFragment remoteFragment = (RemoteFragment) target;
                collectorBindFlag = RemoteFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteFragment, "this$0");
                // Starts TouchpadActivity with an explicit Intent; requireContext throws if the
                // fragment is detached.
                remoteFragment.startActivity(new Intent(remoteFragment.requireContext(), (Class<?>) TouchpadActivity.class));
                return;
            default:
                // Any kind other than 0 to 7 lands here, and the clicked view is passed along with
                // the target.
                com.vungle.ads.o0_2.e((com.vungle.ads.o0_2) target, view);
                return;
        }
    }
}
