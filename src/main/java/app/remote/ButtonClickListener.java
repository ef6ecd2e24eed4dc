/*
 * Routes clicks from many screens through one View.OnClickListener: the int type fixed at
 * construction picks a branch, and the Object target is cast to the class that branch expects. The
 * branches do different jobs. They cancel and close a PIN dialog, reset the theme preference, or
 * send a red key or volume commands to a connected TV. Others start an IR availability check, open
 * a language picker, or show a connection dialog. Shared state comes from singletons: the cast
 * controller's current device, the default preference file and a static dialog in RemoteDialogs.
 * Type and target must be created as a matching pair, or the cast throws ClassCastException on the
 * first click.
 */
package app.remote;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MouseControl;
import com.example.remote9d.data.models.LanguagesModel;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.SettingFragmentMain;
import com.example.remote9d.utils.ExtFuncsKt;
import com.inmobi.media.i9_2;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.ArrayList;
import java.util.Locale;

import prefs.PreferenceStore;
import app.remote.ui.Button8ToggleListener;
import app.remote.ui.ChangeThemeDialog;
import app.remote.ui.ControlFragment;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrMenuToggleListener;
import app.remote.ui.RokuFragment;
import app.remote.ui.ShowLanguageChangingDialog;
import app.remote.ui2.HaierRemoteAltFragment;
import app.ui.adapters.LanguageSelectorView;
import app.connection.EnterPinCallbacks;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 8 have their own cases, and any other value falls to the default
     * branch.
     */
    public final int type;
    /**
     * Receiver of the action. Its runtime class has to match the class that the branch for type
     * casts it to.
     */
    public final Object target;

    /**
     * Arguments come as (target, type), the reverse of the order PinDialogClickListener takes.
     */
    public ButtonClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Never set to true. It serves only as the connection state in case 2 when no device is
        // set, so a missing device sends nothing.
        boolean isConnected = false;
        Object target = this.target;
        switch (i) {
            case 0: {
                EnterPinCallbacks enterPinCallbacks = (EnterPinCallbacks) target;
                // The callback runs first, then the shared static dialog is dismissed. The null
                // check covers clicks made when that dialog was never assigned.
                enterPinCallbacks.onCancel();
                Dialog pinDialog = RemoteDialogs.irDialog;
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }
                return;
            }
            case 1: {
                ChangeThemeDialog changeThemeDialog = (ChangeThemeDialog) target;
                int defaultStyle = ChangeThemeDialog.DEFAULT_STYLE;
                changeThemeDialog.dismiss();
                // Stores 0 under "dark_theme_pref" and applies the same value at once, so the
                // saved choice and the running app agree.
                PreferenceStore.getDefaultFile().putInt(0, "dark_theme_pref");
                AppUtils.setNightMode(0);
                return;
            }
            case 2: {
                Fragment controlFragment = (ControlFragment) target;
                int defaultFlag = ControlFragment.DEFAULT_FLAG;
                // Reads the current device from the cast controller singleton. With no device the
                // brand check stays false, and the fallback path below also sends nothing.
                ConnectableDevice device = MediaCastController.getInstance().device;
                boolean isSamsung = false;
                if (device != null) {
                    String manufacturer = device.getManufacturer();
                    if (manufacturer != null) {
                        // Lowercasing with Locale.ROOT makes the match case-insensitive in effect
                        // and independent of the phone's language. An all upper-case manufacturer
                        // name still matches the lower-case search string.
                        String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
                        isSamsung = kotlin.text.StringsKt.contains(lowerManufacturer, "samsung", false);
                    } else if (device.getFriendlyName() != null) {
                        // When the manufacturer is null the friendly name is checked instead.
                        String friendlyName = device.getFriendlyName();
                        String lowerName = friendlyName.toLowerCase(Locale.ROOT);
                        isSamsung = kotlin.text.StringsKt.contains(lowerName, "samsung", false);
                    }
                } else {
                    isSamsung = false;
                }
                // A brand match sends the named key "KEY_RED" through the key sender. Any other
                // device gets the red button through its MouseControl capability.
                if (isSamsung) {
                    RemoteKeySender.getInstance(controlFragment.requireContext()).sendKey("KEY_RED");
                } else {
                    ConnectableDevice currentDevice = MediaCastController.getInstance().device;
                    // Each step re-reads the singleton and null-checks it. Nothing is sent when
                    // the device is missing, not connected, or lacks MouseControl.
                    if ((currentDevice != null ? currentDevice.isConnected() : isConnected)
                            && MediaCastController.getInstance().device != null) {
                        ConnectableDevice mouseDevice = MediaCastController.getInstance().device;
                        if ((mouseDevice != null ? mouseDevice.getCapability(MouseControl.class) : null) != null) {
                            ConnectableDevice buttonDevice = MediaCastController.getInstance().device;
                            if (buttonDevice != null) {
                                MouseControl capability = buttonDevice.getCapability(MouseControl.class);
                                if (capability != null) {
                                    capability.button("RED");
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                FireTvFragment fireTvFragment = (FireTvFragment) target;
                int defaultFlag = FireTvFragment.DEFAULT_FLAG;
                // Volume up goes out as the string command "volume_up" through the fragment's own
                // sender.
                fireTvFragment.sendCommand("volume_up");
                return;
            }
            case 4: {
                IRControlFragment iRControlFragment = (IRControlFragment) target;
                int defaultMode = IRControlFragment.DEFAULT_MODE;
                String tag = AppUtils.TAG;
                Context requireContext = iRControlFragment.requireContext();
                // The availability check gets a listener bound to this fragment, and that listener
                // decides what follows, not this branch.
                AppUtils.isIRAvailable(requireContext, new Button8ToggleListener(iRControlFragment));
                return;
            }
            case 5: {
                IRRemoteFragment iRRemoteFragment = (IRRemoteFragment) target;
                int defaultMode = IRRemoteFragment.DEFAULT_VALUE;
                String tag = AppUtils.TAG;
                Context requireContext = iRRemoteFragment.requireContext();
                // Same check as case 4, but the answer goes to a different listener class bound to
                // this fragment.
                AppUtils.isIRAvailable(requireContext, new IrMenuToggleListener(iRRemoteFragment));
                return;
            }
            case 6: {
                RokuFragment rokuFragment = (RokuFragment) target;
                int defaultValue = RokuFragment.DEFAULT_VALUE;
                // Volume down for this fragment uses its key-command sender with "VolumeDown".
                rokuFragment.sendKeyCommand("VolumeDown");
                return;
            }
            case 7: {
                SettingFragmentMain settingFragmentMain = (SettingFragmentMain) target;
                int defaultState = SettingFragmentMain.DEFAULT_STATE;
                RemoteDialogs remoteDialogs = RemoteDialogs.INSTANCE;
                Context requireContext2 = settingFragmentMain.requireContext();
                ShowLanguageChangingDialog showLanguageChangingDialog = new ShowLanguageChangingDialog(settingFragmentMain);
                // A new dialog is built on each click: no title bar, the languages layout, then
                // sizing and background.
                Dialog dialog = new Dialog(requireContext2);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView((int) R.layout.languages_dialog);
                DisplayMetrics displayMetrics = requireContext2.getResources().getDisplayMetrics();
                // Width is 90% of the screen width in pixels, truncated. For example, a 1080 px
                // wide screen gives 972 px, while the height wraps the list.
                int dialogWidth = (int) (((double) displayMetrics.widthPixels) * 0.9d);
                // Both window calls are guarded because getWindow may return null. In that case
                // the default size or background stays.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // ColorDrawable(0) is fully transparent, so the default dialog background is
                    // replaced by nothing and only the layout's own drawing shows.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                View findViewById = dialog.findViewById(R.id.rvLanguages);
                // The saved language code goes to the adapter with the list. "en" is used when no
                // code has been stored yet.
                String languageCode = PreferenceStore.getDefaultFile().getString("currentLanguageCode", "en");
                ArrayList<LanguagesModel> languageList = ExtFuncsKt.getLanguageList();
                // The select callback gets both this dialog and the helper bound to the settings
                // fragment.
                LanguageSelectCallback languageSelectCallback = new LanguageSelectCallback(dialog, showLanguageChangingDialog);
                LanguageSelectorView languageSelectorView = new LanguageSelectorView(requireContext2, languageCode, languageList, languageSelectCallback);
                ((RecyclerView) findViewById).setLayoutManager(new LinearLayoutManager(requireContext2));
                RecyclerView recyclerView = (RecyclerView) findViewById;
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(languageSelectorView);
                dialog.show();
                return;
            }
            case 8: {
                HaierRemoteAltFragment haierRemoteAltFragment = (HaierRemoteAltFragment) target;
                int defaultMode = HaierRemoteAltFragment.DEFAULT_MODE;
                // Passes the id of the down button to the fragment's connection dialog.
                haierRemoteAltFragment.showConnectionDialog(R.id.button_down);
                return;
            }
            default:
                // Any other type forwards target and view to i9_2.a, so the target must be an i9_2
                // instance.
                i9_2.a((i9_2) target, view);
                return;
        }
    }
}
