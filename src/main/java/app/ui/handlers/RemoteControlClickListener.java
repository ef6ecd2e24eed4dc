/*
 * Dispatches clicks for buttons on several screens through one listener class. The constructor
 * pairs a target object with an action index, and onClick casts the target to the type that index
 * expects before running that button's behaviour. The actions cover leaving the IR scanning
 * screen, saving a theme choice, sending blue and exit keys to the connected TV, a down press on
 * the FireTvFragment, IR availability checks, the rate-us dialog and the number pad's connection
 * dialog. TV actions read the device from the MediaCastController singleton afresh at each step
 * rather than holding one reference.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.remote.AppUtils;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import app.remote.ui.BaseFragment;
import app.remote.ui.ChangeThemeDialog;
import app.remote.ui.ControlFragment;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrPowerHandler;
import app.remote.ui.RedButtonToggleHandler;
import app.remote.ui.RemoteExitClickCoroutine;
import app.remote.ui2.NumPadFragment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.Locale;

import prefs.PreferenceStore;

public final class RemoteControlClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a case in onClick. Any other value falls to the default case, which
     * expects a NumPadFragment target.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to, or onClick throws
     * ClassCastException. A null target passes the cast but fails with NullPointerException.
     */
    public final Object target;

    public RemoteControlClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action index chosen at construction selects which screen and button this click belongs to.
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int action = this.action;
        // Serves as the null operand in the capability test of case 2, and as a marker in case 6,
        // where it stays null only when no device is present.
        Object result = null;
        Object target = this.target;
        switch (action) {
            // Case 0 reuses the activity's onBackPressed, so this button behaves exactly like the
            // back action on IRScanningActivityNew.
            case 0:
                ((IRScanningActivityNew) target).onBackPressed();
                return;
            case 1:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ChangeThemeDialog) target;
                    int defaultStyle = ChangeThemeDialog.DEFAULT_STYLE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The dialog is dismissed first. Then 1 is stored under dark_theme_pref and
                    // passed to AppUtils.setNightMode, so the saved preference and the applied
                    // mode hold the same value. RemoteKeyClickListener case 1 does the same with
                    // 2.
                    dialog.dismiss();
                    PreferenceStore.getInstance().putInt(1, "dark_theme_pref");
                    AppUtils.setNightMode(1);
                    return;
                }
            case 2:
                {
                    Fragment fragment = (ControlFragment) target;
                    int zeroValue = ControlFragment.ZERO_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    boolean defaultConnected = false;
                    boolean isSamsung = false;
                    // The manufacturer name is tested first, and the friendly name only when the
                    // manufacturer is null. A device with neither name, or no device at all,
                    // counts as not matching and goes to the MouseControl path.
                    if (device != null) {
                        String manufacturer = device.getManufacturer();
                        if (manufacturer != null) {
                            String lowerName = manufacturer.toLowerCase(Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            isSamsung = kotlin.text.StringsKt.contains(lowerName, "samsung", false);
                        } else if (device.getFriendlyName() != null) {
                            String friendlyName = device.getFriendlyName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(friendlyName, "device.friendlyName");
                            String lowerName = friendlyName.toLowerCase(Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            isSamsung = kotlin.text.StringsKt.contains(lowerName, "samsung", false);
                        }
                    } else {
                        isSamsung = false;
                    }
                    // A matching device gets KEY_BLUE through RemoteKeySender. Any other device
                    // gets a MouseControl BLUE press only if it is connected and exposes
                    // MouseControl; otherwise the click does nothing.
                    if (isSamsung) {
                        RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_BLUE");
                    } else {
                        ConnectableDevice currentDevice = MediaCastController.SingletonHolder.getInstance().device;
                        // With no device the ternary yields defaultConnected, which is false, so
                        // the whole branch is skipped.
                        if ((currentDevice != null ? currentDevice.isConnected() : defaultConnected)
                                && MediaCastController.SingletonHolder.getInstance().device != null) {
                            // The singleton's device is re-read and null-checked at every step, so
                            // a device cleared between reads skips the press instead of throwing.
                            ConnectableDevice mouseDevice = MediaCastController.SingletonHolder.getInstance().device;
                            if ((mouseDevice != null ? (MouseControl) mouseDevice.getCapability(MouseControl.class) : result) != null) {
                                ConnectableDevice buttonDevice = MediaCastController.SingletonHolder.getInstance().device;
                                if (buttonDevice != null) {
                                    MouseControl capability = buttonDevice.getCapability(MouseControl.class);
                                    if (capability != null) {
                                        capability.button("BLUE");
                                    }
                                }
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
                    // Sends dpad_down through the fragment and then vibrates, once per click.
                    fireTvFragment.sendCommand("dpad_down");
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
                    // Passes the fragment's context and a RedButtonToggleHandler bound to the
                    // fragment to AppUtils.isIRAvailable. requireContext throws
                    // IllegalStateException if the fragment is detached.
                    AppUtils.isIRAvailable(context, new RedButtonToggleHandler(irControlFragment));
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
                    // Same flow as case 4, but with an IrPowerHandler bound to this IR remote
                    // fragment.
                    AppUtils.isIRAvailable(context, new IrPowerHandler(irRemoteFragment));
                    return;
                }
            case 6:
                {
                    RemoteFragment remoteFragment = (RemoteFragment) target;
                    int defaultState = RemoteFragment.DEFAULT_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteFragment, "this$0");
                    // There are three outcomes. No device leaves result null and shows the
                    // disconnected toast below. A device that is not connected shows the same
                    // toast in the else branch. A connected device is matched against isSamsung,
                    // isLg, isAndroidTv and isVizio in that order; the first match handles the
                    // exit, and no match does nothing.
                    ConnectableDevice device = MediaCastController.SingletonHolder.getInstance().device;
                    if (device != null) {
                        if (device.isConnected()) {
                            if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                                RemoteKeySender.getInstance(remoteFragment.requireContext()).sendKey("KEY_EXIT");
                            } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                                // The isLg branch presses EXIT through MouseControl only when
                                // o_2.isConnected holds and the device still exposes MouseControl.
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
                                                capability.button("EXIT");
                                            }
                                        }
                                    }
                                }
                            } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                                // The isAndroidTv branch hands the exit to a
                                // RemoteExitClickCoroutine built for this fragment, rather than
                                // calling the device directly.
                                u7.b_2.s(u7.b_2.o(remoteFragment), null, new RemoteExitClickCoroutine(remoteFragment, null), 3);
                            } else if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                                ConnectableDevice keyDevice = MediaCastController.SingletonHolder.getInstance().device;
                                if (keyDevice != null) {
                                    KeyControl keyControl = keyDevice.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        // The isVizio branch sends VizioKeyCode.EXIT through
                                        // KeyControl, and only if the device offers that
                                        // capability.
                                        keyControl.sendVizeoKeyCode(VizioKeyCode.EXIT, null);
                                    }
                                }
                            }
                        } else {
                            Context context;
                            Context toastContext = context = remoteFragment.requireContext();
                            // A device that exists but is not connected gets the
                            // tv_disconnected_connect_again toast here.
                            ExtFuncsKt.toast(toastContext, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                        }
                        // Set for every non-null device, overwriting any MouseControl stored by
                        // the isLg branch. The null check below therefore fires only when there
                        // was no device, and the toast never shows twice.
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
                    Fragment settingFragment = (SettingFragmentMain) target;
                    int defaultState = SettingFragmentMain.DEFAULT_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                    RemoteDialogs remoteDialogs = RemoteDialogs.INSTANCE;
                    Context context = settingFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String string = settingFragment.getResources().getString(R.string.feedback_base_url);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.feedback_base_url)");
                    remoteDialogs.getClass();
                    // Case 7 reads the feedback_base_url string resource and passes it, with the
                    // fragment's context, to RemoteDialogs.showRateUsDialog.
                    RemoteDialogs.showRateUsDialog(context, string);
                    return;
                }
            default:
                {
                    BaseFragment numPadFragment = (NumPadFragment) target;
                    int initialValue = NumPadFragment.initialValue;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numPadFragment, "this$0");
                    // Any action other than 0 to 7 lands here and opens the number pad's
                    // connection dialog for R.id.button_down. An unexpected index with a target
                    // that is not a NumPadFragment throws ClassCastException at the cast.
                    numPadFragment.showConnectionDialog(R.id.button_down);
                    return;
                }
        }
    }
}
