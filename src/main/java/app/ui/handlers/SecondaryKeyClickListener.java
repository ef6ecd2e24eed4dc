/*
 * Dispatches clicks for a second set of buttons: the constructor stores a target and an int kind,
 * and onClick casts target to the screen type for that kind and runs one action. Remote-key cases
 * read the device from the MediaCastController singleton and take the first matching o_2 check,
 * sending a key string, mouse button, VizioKeyCode value, KeyControl.home or a u7.b_2.s action.
 * Other kinds go back, open cast settings, forward mute or info commands to a fragment, hand off
 * to AppUtils.isIRAvailable, or open the privacy policy.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.TouchpadActivity;
import com.example.remote9d.ui.activities.VideoPickerActivity;
import com.example.remote9d.ui.fragments.CastingFragment;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import app.binding.RatingDialogBaseBinding;
import app.remote.AppUtils;
import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import app.remote.ui.BackCommandCallback;
import app.remote.ui.Button5PressListener;
import app.remote.ui.ControlFragment;
import app.remote.ui.ControlKey7Coroutine;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.RokuFragment;
import app.remote.ui.SettingFragment;
import app.remote.ui.ToolsClickedCoroutine;

public final class SecondaryKeyClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 select a case; any other value, negative included, reaches default, which
     * requires target to be a SettingFragment.
     */
    public final int kind;
    /**
     * Cast per case in onClick, so pairing it with the wrong kind throws ClassCastException only
     * when the button is clicked.
     */
    public final Object target;

    public SecondaryKeyClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                TouchpadActivity activity = (TouchpadActivity) target;
                // Unlike case 7, there is no null or isConnected guard and no disconnected toast;
                // if no check matches, the click has no effect.
                if (androidx.activity.o_2.isSamsung(MediaCastController.Companion.getInstance().device)) {
                    RemoteKeySender remoteKeySender = RemoteKeySender.getInstance(activity);
                    // The transport flag picks the home key name: "KEY_HOME" on the default
                    // transport, "KEY_CONTENTS" when useAltTransport is set.
                    if (!remoteKeySender.useAltTransport) {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_HOME");
                    } else {
                        RemoteKeySender.getInstance(activity).sendKey("KEY_CONTENTS");
                    }
                } else if (androidx.activity.o_2.isFireTv(MediaCastController.Companion.getInstance().device)) {
                    FireTvToaster.getInstance(activity).showNoDeviceToast();
                } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.Companion.getInstance().device)) {
                    // TouchpadHomeClickedAction is bound to the activity and passed to u7.b_2.s
                    // with u7.b_2.o(activity), matching the EXIT path in PrimaryKeyClickListener.
                    u7.b_2.s(u7.b_2.o(activity), null, new TouchpadHomeClickedAction(activity, null), 3);
                } else if (androidx.activity.o_2.isConnected(MediaCastController.Companion.getInstance().device)) {
                    // Catch-all for other connected devices: home is sent only when KeyControl is
                    // present, tested on one read of the device and fetched again on another.
                    ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                    if ((keyDevice != null ? (KeyControl) keyDevice.getCapability(KeyControl.class) : null) != null) {
                        ConnectableDevice homeDevice = MediaCastController.Companion.getInstance().device;
                        if (homeDevice != null) {
                            KeyControl keyControl = (KeyControl) homeDevice.getCapability(KeyControl.class);
                            if (keyControl != null) {
                                keyControl.home(null);
                            }
                        }
                    }
                }
            }
                break;
            case 1: {
                VideoPickerActivity activity = (VideoPickerActivity) target;
                // Kind 1 just runs the activity's own back handling, as the system back button
                // would.
                activity.onBackPressed();
            }
                break;
            case 2: {
                CastingFragment fragment = (CastingFragment) target;
                // Logging and the intent launch share one try, so an exception from either, such
                // as ActivityNotFoundException when nothing handles the cast settings action, ends
                // in the toast instead of a crash.
                try {
                    Context requireContext = fragment.requireContext();
                    AppUtils.logAnalyticsEvent(requireContext, "Screen_Mirroring", "Screen Mirroring clicked");
                    fragment.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                } catch (Exception e) {
                    androidx.viewbinding.ViewBinding viewBinding = fragment.getBinding();
                    // The binding is cast to RatingDialogBaseBinding to reach its root view, and
                    // that view's context shows the toast.
                    Context rootContext = ((RatingDialogBaseBinding) viewBinding).getRoot().getContext();
                    ExtFuncsKt.toast(rootContext, "Device not supported");
                }
            }
                break;
            case 3: {
                ControlFragment fragment = (ControlFragment) target;
                // Digit 0 mirrors kind 1 of PrimaryKeyClickListener: "KEY_0" here, mouse button
                // "0" for isLg, NUM_0 for isVizio, and ControlKey7Coroutine for isAndroidTv; no
                // disconnected toast is shown.
                if (androidx.activity.o_2.isSamsung(MediaCastController.Companion.getInstance().device)) {
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_0");
                } else if (androidx.activity.o_2.isLg(MediaCastController.Companion.getInstance().device)) {
                    if (androidx.activity.o_2.isConnected(MediaCastController.Companion.getInstance().device)
                            && MediaCastController.Companion.getInstance().device != null) {
                        ConnectableDevice mouseDevice = MediaCastController.Companion.getInstance().device;
                        if ((mouseDevice != null ? (MouseControl) mouseDevice.getCapability(MouseControl.class) : null) != null) {
                            ConnectableDevice buttonDevice = MediaCastController.Companion.getInstance().device;
                            if (buttonDevice != null) {
                                MouseControl mouseControl = (MouseControl) buttonDevice.getCapability(MouseControl.class);
                                if (mouseControl != null) {
                                    mouseControl.button("0");
                                }
                            }
                        }
                    }
                } else if (androidx.activity.o_2.isFireTv(MediaCastController.Companion.getInstance().device)) {
                    // A device passing isFireTv gets only showNoDeviceToast, and no digit is sent.
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.Companion.getInstance().device)) {
                    u7.b_2.s(u7.b_2.o(fragment), null, new ControlKey7Coroutine(fragment, null), 3);
                } else if (androidx.activity.o_2.isVizio(MediaCastController.Companion.getInstance().device)) {
                    ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                    if (keyDevice != null) {
                        KeyControl keyControl = (KeyControl) keyDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_0, null);
                        }
                    }
                }
            }
                break;
            case 4: {
                FireTvFragment fragment = (FireTvFragment) target;
                // Sends "mute" through the FireTvFragment; no device or connection check happens
                // in this listener.
                fragment.sendCommand("mute");
            }
                break;
            case 5: {
                IRControlFragment fragment = (IRControlFragment) target;
                // requireContext throws IllegalStateException on a detached fragment, before the
                // IR check runs; Button5PressListener carries the follow-up work.
                Context requireContext = fragment.requireContext();
                AppUtils.isIRAvailable(requireContext, new Button5PressListener(fragment));
            }
                break;
            case 6: {
                IRRemoteFragment fragment = (IRRemoteFragment) target;
                Context requireContext = fragment.requireContext();
                // Same hand-off for IRRemoteFragment, with BackCommandCallback as the callback.
                AppUtils.isIRAvailable(requireContext, new BackCommandCallback(fragment));
            }
                break;
            case 7: {
                RemoteFragment fragment = (RemoteFragment) target;
                // Stays false only when no device is stored; a stored but disconnected device gets
                // the same toast from the inner else, so one toast shows in both cases.
                boolean handled = false;
                ConnectableDevice device = MediaCastController.Companion.getInstance().device;
                if (device != null) {
                    if (device.isConnected()) {
                        // Tested in this order: isSamsung, isFireTv, isLg, isAndroidTv, isVizio; a
                        // connected device passing none of them sends nothing.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.Companion.getInstance().device)) {
                            RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_TOOLS");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.Companion.getInstance().device)) {
                            FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.isLg(MediaCastController.Companion.getInstance().device)) {
                            if (androidx.activity.o_2.isConnected(MediaCastController.Companion.getInstance().device)
                                    && MediaCastController.Companion.getInstance().device != null) {
                                ConnectableDevice mouseDevice = MediaCastController.Companion.getInstance().device;
                                // As in the other isLg branches, button runs only if
                                // o_2.isConnected passes and MouseControl is present on two
                                // separate reads of the device.
                                if ((mouseDevice != null ? (MouseControl) mouseDevice.getCapability(MouseControl.class) : null) != null) {
                                    ConnectableDevice buttonDevice = MediaCastController.Companion.getInstance().device;
                                    if (buttonDevice != null) {
                                        MouseControl mouseControl = (MouseControl) buttonDevice.getCapability(MouseControl.class);
                                        if (mouseControl != null) {
                                            mouseControl.button("TOOLS");
                                        }
                                    }
                                }
                            }
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.Companion.getInstance().device)) {
                            // A ToolsClickedCoroutine bound to the fragment goes to u7.b_2.s
                            // instead of a direct device call.
                            u7.b_2.s(u7.b_2.o(fragment), null, new ToolsClickedCoroutine(fragment, null), 3);
                        } else if (androidx.activity.o_2.isVizio(MediaCastController.Companion.getInstance().device)) {
                            ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                            if (keyDevice != null) {
                                KeyControl keyControl = (KeyControl) keyDevice.getCapability(KeyControl.class);
                                if (keyControl != null) {
                                    keyControl.sendVizeoKeyCode(VizioKeyCode.TOOLS, null);
                                }
                            }
                        }
                    } else {
                        Context requireContext = fragment.requireContext();
                        ExtFuncsKt.toast(requireContext, fragment.getString(R.string.tv_disconnected_connect_again));
                    }
                    // Set after both the connected and disconnected outcomes, so the null-device
                    // toast below does not repeat.
                    handled = true;
                }
                if (!handled) {
                    Context requireContext = fragment.requireContext();
                    ExtFuncsKt.toast(requireContext, fragment.getString(R.string.tv_disconnected_connect_again));
                }
            }
                break;
            case 8: {
                RokuFragment fragment = (RokuFragment) target;
                // Sends "Info" through the RokuFragment with no device check here.
                fragment.sendKeyCommand("Info");
            }
                break;
            default: {
                // target is cast to SettingFragment, so any unlisted kind with another target type
                // throws; only requireContext is then needed to open the privacy policy.
                Fragment fragment = (SettingFragment) target;
                Context requireContext = fragment.requireContext();
                AppUtils.openPrivacyPolicy(requireContext);
            }
        }
    }
}
