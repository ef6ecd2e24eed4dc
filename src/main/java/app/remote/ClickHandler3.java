/*
 * A single click listener shared by several screens. The int given at construction picks which
 * action runs, and the Object is the screen or widget that action works on, cast to the expected
 * type inside each case. The cases cover moving a text cursor, changing the theme preference,
 * sending a colour key or direction to the connected TV, checking for IR before a button action,
 * and opening dialogs. Any other type goes to s4_2.a.
 */
package app.remote;

import android.content.Context;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MouseControl;
import com.example.remote9d.random.PinEntryEditText;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.example.remote9d.utils.ExtFuncsKt;
import com.inmobi.media.s4_2;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;
import app.remote.ui.ButtonZeroToggleHandler;
import app.remote.ui.ChangeThemeDialog;
import app.remote.ui.ControlFragment;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrChannelUpHandler;
import app.remote.ui2.RemoteControlFragment;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0 to 7 have their own case and any other value goes to
     * the default branch.
     */
    public final int clickType;
    /**
     * Must be of the class that the chosen case casts to, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler3(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.clickType) {
            case 0:
                PinEntryEditText pinEntryEditText = (PinEntryEditText) obj;
                int i = PinEntryEditText.DEFAULT_STATE;
                // checkNotNullParameter throws if the target is null, so each case fails at once
                // on a missing target.
                Intrinsics.checkNotNullParameter(pinEntryEditText, "this$0");
                CharSequence text = pinEntryEditText.getText();
                Intrinsics.checkNotNull(text);
                // Puts the cursor after the last character, then forwards the click to the
                // widget's own listener if one is set. checkNotNull throws first if the text is
                // null.
                pinEntryEditText.setSelection(text.length());
                View.OnClickListener onClickListener = pinEntryEditText.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
            case 1:
                ChangeThemeDialog changeThemeDialog = (ChangeThemeDialog) obj;
                int i3 = ChangeThemeDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(changeThemeDialog, "this$0");
                changeThemeDialog.dismiss();
                // Stores 1 under dark_theme_pref and then applies the same value as the night
                // mode, so the saved and active settings agree.
                PreferenceStore.getInstance().putInt(1, "dark_theme_pref");
                AppUtils.setNightMode(1);
                break;
            case 2:
                ControlFragment controlFragment = (ControlFragment) obj;
                int i5 = ControlFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(controlFragment, "this$0");
                // Samsung detection checks the manufacturer first and the friendly name only when
                // the manufacturer is null. The match is a lowercase substring test, so a
                // manufacturer of "Samsung Electronics" matches. With no device, zS stays false.
                ConnectableDevice connectableDevice = MediaCastController.getInstance().device;
                boolean z = false;
                boolean zS = false;
                if (connectableDevice != null) {
                    String manufacturer = connectableDevice.getManufacturer();
                    if (manufacturer != null) {
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        zS = kotlin.text.StringsKt.contains(lowerCase, "samsung", false);
                    } else if (connectableDevice.getFriendlyName() != null) {
                        String friendlyName = connectableDevice.getFriendlyName();
                        Intrinsics.checkNotNullExpressionValue(friendlyName, "device.friendlyName");
                        String lowerCase2 = friendlyName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        zS = kotlin.text.StringsKt.contains(lowerCase2, "samsung", false);
                    }
                }
                // Non-Samsung devices get the GREEN button through MouseControl, but only when the
                // device is connected and exposes that capability. Otherwise the click does
                // nothing.
                if (!zS) {
                    ConnectableDevice connectableDevice2 = MediaCastController.getInstance().device;
                    if (connectableDevice2 != null) {
                        z = connectableDevice2.isConnected();
                    }
                    if (!z || MediaCastController.getInstance().device == null) {
                        break;
                    } else {
                        // The device is read from the controller again before each use, and every
                        // read is null-checked, so a device that has been cleared ends the action
                        // instead of failing.
                        ConnectableDevice connectableDevice3 = MediaCastController.getInstance().device;
                        if ((connectableDevice3 != null ? (MouseControl) connectableDevice3.getCapability(MouseControl.class) : null) != null) {
                            ConnectableDevice connectableDevice4 = MediaCastController.getInstance().device;
                            if (connectableDevice4 == null) {
                                break;
                            } else {
                                MouseControl mouseControl = (MouseControl) connectableDevice4.getCapability(MouseControl.class);
                                if (mouseControl == null) {
                                    break;
                                } else {
                                    mouseControl.button("GREEN");
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Samsung devices instead receive KEY_GREEN through RemoteKeySender, whether
                    // or not they report as connected.
                    RemoteKeySender.getInstance(controlFragment.requireContext()).sendKey("KEY_GREEN");
                    break;
                }
                break;
            case 3:
                FireTvFragment fireTvFragment = (FireTvFragment) obj;
                int i6 = FireTvFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fireTvFragment, "this$0");
                // Sends the up direction command to the Fire TV fragment, then calls vibrate.
                fireTvFragment.sendCommand("dpad_up");
                ExtFuncsKt.vibrate();
                break;
            case 4:
                IRControlFragment iRControlFragment = (IRControlFragment) obj;
                int i7 = IRControlFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(iRControlFragment, "this$0");
                String str = AppUtils.TAG;
                Context contextRequireContext = iRControlFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                // The fragment's action is wrapped in a ButtonZeroToggleHandler and handed, with
                // the context, to AppUtils.isIRAvailable.
                AppUtils.isIRAvailable(contextRequireContext, new ButtonZeroToggleHandler(iRControlFragment));
                break;
            case 5:
                IRRemoteFragment iRRemoteFragment = (IRRemoteFragment) obj;
                int i8 = IRRemoteFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(iRRemoteFragment, "this$0");
                String str2 = AppUtils.TAG;
                Context contextRequireContext2 = iRRemoteFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext()");
                // Same pattern as the case above, with an IrChannelUpHandler for the IR remote
                // fragment.
                AppUtils.isIRAvailable(contextRequireContext2, new IrChannelUpHandler(iRRemoteFragment));
                break;
            case 6:
                SettingFragmentMain settingFragmentMain = (SettingFragmentMain) obj;
                int i9 = SettingFragmentMain.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingFragmentMain, "this$0");
                RemoteDialogs remoteDialogs = RemoteDialogs.INSTANCE;
                Context contextRequireContext3 = settingFragmentMain.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext()");
                String string = settingFragmentMain.getResources().getString(R.string.feedback_base_url);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.feedback_base_url)");
                // getClass() on the singleton throws if it is null before the static dialog call.
                // The feedback URL comes from a string resource.
                remoteDialogs.getClass();
                RemoteDialogs.showFeedbackDialog(contextRequireContext3, string);
                break;
            case 7:
                RemoteControlFragment remoteControlFragment = (RemoteControlFragment) obj;
                int i10 = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Opens the connection dialog with the id of the button_down view.
                remoteControlFragment.showConnectionDialog(R.id.button_down);
                break;
            default:
                // Any other click type treats the target as s4_2 and passes it, with the view, to
                // s4_2.a.
                s4_2.a((s4_2) obj, view);
                break;
        }
    }
}
