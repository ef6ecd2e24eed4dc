/*
 * A second shared click listener, built like RemoteControlClickListener. The constructor pairs a
 * target with an action index, and onClick casts the target to the type that index expects and
 * runs one button's behaviour. The actions here open TvSearchActivity from the IR scanning screen
 * and save the other theme value. They also send the digit 1 and mute to the connected TV by
 * whichever route the device matches, and press left on the FireTvFragment. The rest run IR
 * availability checks, clear and close the TV request dialog, share the app, and open the
 * connection dialog on HaierRemoteFragmentAlt. TV actions re-read the MediaCastController
 * singleton's device at each step.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.BrandRequestBaseBinding;
import app.remote.AppUtils;
import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import app.remote.ui.BaseFragment;
import app.remote.ui.ChangeThemeDialog;
import app.remote.ui.ControlFragment;
import app.remote.ui.ControlFragmentSetListeners6Coroutine;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrRightHandler;
import app.remote.ui.MenuCommandFailedHandler;
import app.remote.ui.MuteClickedCoroutine;
import app.remote.ui.RequestTvDialog;
import app.remote.ui.YellowButtonToggleHandler;
import app.remote.ui2.HaierRemoteFragmentAlt;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.activities.TvSearchActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import prefs.PreferenceStore;

public final class RemoteKeyClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 pick a case. Any other value reaches the default case, which expects a
     * HaierRemoteFragmentAlt target.
     */
    public final int action;
    /**
     * Must match the type the chosen action casts to, or onClick throws ClassCastException. A null
     * target fails with NullPointerException instead.
     */
    public final Object target;

    public RemoteKeyClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action index chosen at construction selects which screen and button this click belongs to.
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int action = this.action;
        // Acts as the null operand in the capability test of case 2, and as the no-device marker
        // in case 6.
        Object result = null;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    Context activity = (IRScanningActivityNew) target;
                    int initialState = IRScanningActivityNew.DEFAULT_FLAGS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Case 0 starts TvSearchActivity with the scanning activity as the context,
                    // and does not itself finish the scanning activity.
                    activity.startActivity(new Intent(activity, TvSearchActivity.class));
                    return;
                }
            case 1:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ChangeThemeDialog) target;
                    int defaultStyle = ChangeThemeDialog.DEFAULT_STYLE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // Mirrors RemoteControlClickListener case 1 with 2: the dialog closes, then 2
                    // is stored under dark_theme_pref and applied through AppUtils.setNightMode.
                    dialog.dismiss();
                    PreferenceStore.getInstance().putInt(2, "dark_theme_pref");
                    AppUtils.setNightMode(2);
                    return;
                }
            case 2:
                {
                    ControlFragment controlFragment = (ControlFragment) target;
                    int zeroValue = ControlFragment.ZERO_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlFragment, "this$0");
                    // Case 2 tests isSamsung, isLg, isFireTv, isAndroidTv and isVizio in that
                    // order and acts on the first match only. Unlike case 6, there is no up-front
                    // null or connection check, and a device matching none of them does nothing.
                    if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                        // This branch gets RemoteKeySender through requireActivity rather than
                        // requireContext, and sends KEY_1.
                        RemoteKeySender.getInstance(controlFragment.requireActivity()).sendKey("KEY_1");
                    } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                        // The isLg branch presses 1 through MouseControl only when o_2.isConnected
                        // holds and the device exposes MouseControl. The device is re-read and
                        // null-checked at each step.
                        if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)
                                && MediaCastController.SingletonHolder.getInstance().device != null) {
                            ConnectableDevice mouseDevice = MediaCastController.SingletonHolder.getInstance().device;
                            if ((mouseDevice != null ? (MouseControl) mouseDevice.getCapability(MouseControl.class) : result) != null) {
                                ConnectableDevice buttonDevice = MediaCastController.SingletonHolder.getInstance().device;
                                if (buttonDevice != null) {
                                    MouseControl capability = buttonDevice.getCapability(MouseControl.class);
                                    if (capability != null) {
                                        capability.button("1");
                                    }
                                }
                            }
                        }
                    } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                        // The isFireTv branch calls showNoDeviceToast on FireTvToaster instead of
                        // sending a key.
                        FireTvToaster.getInstance(controlFragment.requireContext()).showNoDeviceToast();
                    } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                        // The isAndroidTv branch leaves the key press to a
                        // ControlFragmentSetListeners6Coroutine built for this fragment.
                        u7.b_2.s(u7.b_2.o(controlFragment), null, new ControlFragmentSetListeners6Coroutine(controlFragment, null), 3);
                    } else if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                        ConnectableDevice keyDevice = MediaCastController.SingletonHolder.getInstance().device;
                        if (keyDevice != null) {
                            KeyControl keyControl = keyDevice.getCapability(KeyControl.class);
                            if (keyControl != null) {
                                // The isVizio branch sends VizioKeyCode.NUM_1 through KeyControl,
                                // and only if the device offers that capability.
                                keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_1, null);
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    FireTvFragment fireTvFragment = (FireTvFragment) target;
                    int defaultFlag = FireTvFragment.DEFAULT_FLAG;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fireTvFragment, "this$0");
                    // Sends dpad_left and then vibrates, once per click.
                    fireTvFragment.sendCommand("dpad_left");
                    ExtFuncsKt.vibrate();
                    return;
                }
            case 4:
                {
                    IRControlFragment irControlFragment = (IRControlFragment) target;
                    int defaultMode = IRControlFragment.DEFAULT_MODE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(irControlFragment, "this$0");
                    String tag = AppUtils.TAG;
                    Context context = irControlFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Passes the fragment's context and a YellowButtonToggleHandler bound to it to
                    // AppUtils.isIRAvailable. requireContext throws IllegalStateException if the
                    // fragment is detached.
                    AppUtils.isIRAvailable(context, new YellowButtonToggleHandler(irControlFragment));
                    return;
                }
            case 5:
                {
                    IRRemoteFragment irRemoteFragment = (IRRemoteFragment) target;
                    int defaultValue = IRRemoteFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(irRemoteFragment, "this$0");
                    String tag = AppUtils.TAG;
                    Context context = irRemoteFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Same flow as case 4, but with an IrRightHandler bound to the IR remote
                    // fragment.
                    AppUtils.isIRAvailable(context, new IrRightHandler(irRemoteFragment));
                    return;
                }
            case 6:
                {
                    RemoteFragment remoteFragment = (RemoteFragment) target;
                    int defaultState = RemoteFragment.DEFAULT_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteFragment, "this$0");
                    // Has the same three outcomes as the exit button in
                    // RemoteControlClickListener. No device, or a disconnected one, shows the
                    // tv_disconnected_connect_again toast. A connected device is matched against
                    // isSamsung, isFireTv, isLg, usesDial, isAndroidTv and isVizio in that order,
                    // and the first match handles mute.
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    if (device != null) {
                        if (device.isConnected()) {
                            if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                                // Matching devices get KEY_MUTE through RemoteKeySender.
                                RemoteKeySender.getInstance(remoteFragment.requireContext()).sendKey("KEY_MUTE");
                            } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                                FireTvToaster.getInstance(remoteFragment.requireContext()).showNoDeviceToast();
                            } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                                // Presses MUTE through MouseControl only if o_2.isConnected holds
                                // and the capability is present. The capability is stored in
                                // result, which is overwritten below.
                                if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)
                                        && MediaCastController.SingletonHolder.getInstance().device != null) {
                                    ConnectableDevice mouseDevice = MediaCastController.SingletonHolder.getInstance().device;
                                    if (mouseDevice != null) {
                                        result = (MouseControl) mouseDevice.getCapability(MouseControl.class);
                                    }
                                    if (result != null) {
                                        ConnectableDevice buttonDevice = MediaCastController.SingletonHolder.getInstance().device;
                                        if (buttonDevice != null) {
                                            MouseControl capability = buttonDevice.getCapability(MouseControl.class);
                                            if (capability != null) {
                                                capability.button("MUTE");
                                            }
                                        }
                                    }
                                }
                            } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                                // The usesDial branch asks the fragment's view model to send mute,
                                // with a MenuCommandFailedHandler bound to the fragment as the
                                // second argument.
                                remoteFragment.getViewModel().sendAtashCommand("mute", new MenuCommandFailedHandler(remoteFragment));
                            } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                                // The isAndroidTv branch hands mute to a MuteClickedCoroutine
                                // built for this fragment.
                                u7.b_2.s(u7.b_2.o(remoteFragment), null, new MuteClickedCoroutine(remoteFragment, null), 3);
                            } else if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                                ConnectableDevice keyDevice = MediaCastController.SingletonHolder.getInstance().device;
                                if (keyDevice != null) {
                                    KeyControl keyControl = keyDevice.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        keyControl.sendVizeoKeyCode(VizioKeyCode.MUTE, null);
                                    }
                                }
                            }
                        } else {
                            // A device that exists but is not connected gets the toast here.
                            Context context;
                            Context toastContext = context = remoteFragment.requireContext();
                            ExtFuncsKt.toast(toastContext, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                        }
                        // Set for every non-null device, so the null check below shows the toast
                        // only when there was no device, never a second time after the else
                        // branch.
                        result = kotlin.Unit.INSTANCE;
                    }
                    if (result == null) {
                        Context context;
                        Context toastContext = context = remoteFragment.requireContext();
                        ExtFuncsKt.toast(toastContext, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                    }
                    return;
                }
            case 7:
                {
                    RequestTvDialog requestTvDialog = (RequestTvDialog) target;
                    int defaultStyle = RequestTvDialog.DEFAULT_STYLE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestTvDialog, "this$0");
                    // The dialog's binding must still be non-null here, because
                    // Intrinsics.checkNotNull throws NullPointerException otherwise. The brand
                    // name field is emptied before the dialog is dismissed.
                    BrandRequestBaseBinding binding = requestTvDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    binding.brandNameInput.setText("");
                    requestTvDialog.dismiss();
                    return;
                }
            case 8:
                {
                    Fragment settingFragment = (SettingFragmentMain) target;
                    int defaultState = SettingFragmentMain.DEFAULT_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                    String tag = AppUtils.TAG;
                    Context context = settingFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Case 8 passes the settings fragment's context to AppUtils.shareApp.
                    AppUtils.shareApp(context);
                    return;
                }
            default:
                {
                    BaseFragment haierRemoteFragmentAlt = (HaierRemoteFragmentAlt) target;
                    int defaultValue = HaierRemoteFragmentAlt.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(haierRemoteFragmentAlt, "this$0");
                    // Every action outside 0 to 8 opens HaierRemoteFragmentAlt's connection dialog
                    // for R.id.button_down. Any other target type throws ClassCastException at the
                    // cast.
                    haierRemoteFragmentAlt.showConnectionDialog(R.id.button_down);
                    return;
                }
        }
    }
}
