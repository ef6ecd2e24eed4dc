/*
 * Routes clicks from several remote-control screens through one View.OnClickListener. The
 * constructor stores a target object and an action code, and onClick casts the target to the type
 * that code expects before calling one static handler. Each handler does one small thing: it
 * cancels a PIN entry, dismisses a dialog, switches to the light theme, sends a yellow key or a
 * volume command, starts an IR availability check, shows a connection dialog or opens the privacy
 * policy.
 */
package app.remote;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MouseControl;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.Locale;

import app.remote.ui.ButtonNineToggleHandler;
import app.remote.ui.ChangeThemeDialog;
import app.remote.ui.ControlFragment;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrChannelDownHandler;
import app.remote.ui2.HaierRemoteFragment;
import app.connection.EnterPinCallbacks;
import prefs.PreferenceStore;
import kotlin.text.StringsKt;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Chooses the handler in onClick. Codes 0 to 7 are mapped explicitly, and any other value
     * falls through to the Haier button-down handler.
     */
    public final int action;
    /**
     * Its runtime type must match the action code, because onClick casts it without checking. A
     * mismatch throws ClassCastException when the view is clicked.
     */
    public final Object target;

    public ClickHandler2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                onEnterPinClick((EnterPinCallbacks) target, view);
                break;
            case 1:
                onDialogCloseClick((Dialog) target, view);
                break;
            case 2:
                onLightThemeClick((ChangeThemeDialog) target, view);
                break;
            case 3:
                onYellowClick((ControlFragment) target, view);
                break;
            case 4:
                onVolumeDownClick((FireTvFragment) target, view);
                break;
            case 5:
                onIrControlClick((IRControlFragment) target, view);
                break;
            case 6:
                onIrRemoteClick((IRRemoteFragment) target, view);
                break;
            case 7:
                onSettingsClick((SettingFragmentMain) target, view);
                break;
            default:
                onButtonDownClick((HaierRemoteFragment) target, view);
                break;
        }
    }

    private static void onEnterPinClick(EnterPinCallbacks enterPinCallbacks, View view) {
        // The caller's cancel callback runs first, then the shared IR dialog is dismissed; when no
        // IR dialog is open, that dismissal is skipped.
        enterPinCallbacks.onCancel();
        Dialog dialog = RemoteDialogs.irDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onLightThemeClick(ChangeThemeDialog changeThemeDialog, View view) {
        int style = ChangeThemeDialog.DEFAULT_STYLE;
        changeThemeDialog.dismiss();
        // The value 0 is saved under the dark-theme key before night mode 0 is applied, so the
        // stored preference matches the mode now in effect.
        PreferenceStore.getInstance().putInt(0, "dark_theme_pref");
        AppUtils.setNightMode(0);
    }

    private static void onYellowClick(ControlFragment controlFragment, View view) {
        int zeroValue = ControlFragment.ZERO_VALUE;
        boolean isSamsung = false;
        // A device counts as Samsung when its manufacturer, or its friendly name if no
        // manufacturer is reported, contains "samsung" in any letter case. With no device at all
        // it does not count.
        ConnectableDevice device = MediaCastController.getInstance().device;
        if (device != null) {
            // The manufacturer is preferred; the friendly name is used when it is missing
            String manufacturer = device.getManufacturer();
            String name = manufacturer != null ? manufacturer : device.getFriendlyName();
            if (name != null && StringsKt.contains(name.toLowerCase(Locale.ROOT), "samsung", false)) {
                isSamsung = true;
            }
        }
        // Samsung devices get the key through RemoteKeySender, and the method returns here; every
        // other device goes through MouseControl below.
        if (isSamsung) {
            RemoteKeySender.getInstance(controlFragment.requireContext()).sendKey("KEY_YELLOW");
            return;
        }
        ConnectableDevice connectedDevice = MediaCastController.getInstance().device;
        // Other devices must be connected and expose MouseControl; otherwise the click does
        // nothing.
        if (connectedDevice != null ? connectedDevice.isConnected() : false) {
            ConnectableDevice capabilityDevice = MediaCastController.getInstance().device;
            if ((capabilityDevice != null ? (MouseControl) capabilityDevice.getCapability(MouseControl.class) : null) == null || MediaCastController.getInstance().device == null) {
                return;
            }
            ConnectableDevice targetDevice = MediaCastController.getInstance().device;
            MouseControl mouseControl = targetDevice != null ? (MouseControl) targetDevice.getCapability(MouseControl.class) : null;
            if (mouseControl != null) {
                mouseControl.button("YELLOW");
            }
        }
    }

    private static void onVolumeDownClick(FireTvFragment fireTvFragment, View view) {
        int flag = FireTvFragment.DEFAULT_FLAG;
        fireTvFragment.sendCommand("volume_down");
    }

    private static void onIrControlClick(IRControlFragment iRControlFragment, View view) {
        int mode = IRControlFragment.DEFAULT_MODE;
        String path = AppUtils.path;
        Context context = iRControlFragment.requireContext();
        // AppUtils.isIRAvailable receives a ButtonNineToggleHandler wrapping this fragment as its
        // callback.
        AppUtils.isIRAvailable(context, new ButtonNineToggleHandler(iRControlFragment));
    }

    private static void onIrRemoteClick(IRRemoteFragment iRRemoteFragment, View view) {
        int value = IRRemoteFragment.DEFAULT_VALUE;
        String path = AppUtils.path;
        Context context = iRRemoteFragment.requireContext();
        // The same IR check as above, but its callback is an IrChannelDownHandler wrapping this
        // fragment.
        AppUtils.isIRAvailable(context, new IrChannelDownHandler(iRRemoteFragment));
    }

    private static void onButtonDownClick(HaierRemoteFragment haierRemoteFragment, View view) {
        int value = HaierRemoteFragment.DEFAULT_VALUE;
        // Passes the down button's view id to the fragment's connection dialog.
        haierRemoteFragment.showConnectionDialog(R.id.button_down);
    }

    private static void onSettingsClick(SettingFragmentMain settingFragmentMain, View view) {
        int state = SettingFragmentMain.DEFAULT_STATE;
        String path = AppUtils.path;
        Context context = settingFragmentMain.requireContext();
        AppUtils.openPrivacyPolicy(context);
    }
}
