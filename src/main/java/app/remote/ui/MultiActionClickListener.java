/*
 * One click handler shared by several screens: the action code picks a branch, and each branch
 * casts the stored Fragment to the screen type it expects. The branches cover the theme dialog,
 * and the digit 2 and SOURCE keys sent to the device held by the MediaCastController singleton.
 * They also cover IR availability checks, a brand-request form that shows a loading dialog before
 * handing off a coroutine, and one-key sends for the FireTv and Roku fragments. Pairing a code
 * with the wrong fragment type fails with ClassCastException at click time, since each cast is
 * checked only when its branch runs.
 */
package app.remote.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.binding.BrandRequestBaseBinding;
import prefs.PreferenceStore;
import app.remote.AppUtils;
import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import app.remote.ui2.HaierRemoteFragment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction; what it means depends on which fragment type is passed
     * with it, as set out case by case below.
     */
    public final int action;
    /**
     * Held as the base Fragment type and cast in each branch, so the constructor accepts any
     * fragment whatever the code.
     */
    public final Fragment fragment;

    /**
     * The code comes first and the fragment second, the reverse of the order in KeyClickListener
     * and FragmentClickListener.
     */
    public MultiActionClickListener(int i, Fragment fragment2) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // Locals for the dialog window in case 6, declared here so the null-check-and-assign
        // pattern inside the if conditions can use them.
        Window window;
        Window window2;
        switch (this.action) {
            case 0:
                // Case 0: the theme dialog closes first. Then the value 2 is stored with
                // "dark_theme_pref" and the same value is applied as night mode, so the stored
                // preference and the live mode agree.
                ChangeThemeDialog changeThemeDialog = (ChangeThemeDialog) this.fragment;
                int i = ChangeThemeDialog.DEFAULT_STYLE;
                changeThemeDialog.dismiss();
                PreferenceStore instance = PreferenceStore.getInstance();
                instance.putInt(2, "dark_theme_pref");
                AppUtils.setNightMode(2);
                return;
            case 1:
                // Case 1 sends digit 2 from the ControlFragment and reads the device again from
                // the singleton for every test.
                ControlFragment controlFragment = (ControlFragment) this.fragment;
                int i2 = ControlFragment.ZERO_VALUE;
                // Unlike case 5, there is no null or isConnected check before the o_2 tests. The
                // tests run in order isSamsung, isLg, isFireTv, isAndroidTv, isVizio, and only the first that passes acts.
                if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                    // isSamsung: "KEY_2" is sent through the RemoteKeySender singleton built from
                    // the activity, not from the fragment context.
                    RemoteKeySender.getInstance(controlFragment.requireActivity()).sendKey("KEY_2");
                } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                    // When isLg passes, digit 2 is sent by mouse only if isConnected also passes and the device
                    // has MouseControl; otherwise nothing is sent.
                    if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device) && MediaCastController.SingletonHolder.getInstance().device != null) {
                        ConnectableDevice connectableDevice4 = MediaCastController.SingletonHolder.getInstance().device;
                        if ((connectableDevice4 != null ? (MouseControl) connectableDevice4.getCapability(MouseControl.class) : null) != null) {
                            ConnectableDevice connectableDevice5 = MediaCastController.SingletonHolder.getInstance().device;
                            if (connectableDevice5 != null) {
                                MouseControl mouseControl5 = (MouseControl) connectableDevice5.getCapability(MouseControl.class);
                                if (mouseControl5 != null) {
                                    mouseControl5.button("2");
                                }
                            } else {
                                return;
                            }
                        }
                    }
                } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // isFireTv: no digit is sent, and the FireTvToaster toast is shown instead.
                    FireTvToaster.getInstance(controlFragment.requireActivity()).showNoDeviceToast();
                } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                    // isAndroidTv: a ControlFragmentSetListeners7Coroutine bound to the fragment
                    // is handed to u7.b_2.s with u7.b_2.o of the fragment.
                    u7.b_2.s(u7.b_2.o(controlFragment), null, new ControlFragmentSetListeners7Coroutine(controlFragment, null), 3);
                } else if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                    // isVizio: digit 2 goes as VizioKeyCode.NUM_2 through KeyControl with no
                    // response listener; a device without KeyControl gets nothing.
                    ConnectableDevice connectableDevice6 = MediaCastController.SingletonHolder.getInstance().device;
                    if (connectableDevice6 != null) {
                        KeyControl keyControl7 = (KeyControl) connectableDevice6.getCapability(KeyControl.class);
                        if (keyControl7 != null) {
                            keyControl7.sendVizeoKeyCode(VizioKeyCode.NUM_2, null);
                        }
                    } else {
                        return;
                    }
                }
                // This return is also reached when no test passes, so other device kinds get no
                // digit and no message.
                return;
            case 2:
                // Case 2: FireTvFragment sends "dpad_right" and then vibrates, the reverse of
                // KeyClickListener's OK path, which vibrates before sending.
                FireTvFragment fireTvFragment = (FireTvFragment) this.fragment;
                int i3 = FireTvFragment.DEFAULT_FLAG;
                fireTvFragment.sendCommand("dpad_right");
                ExtFuncsKt.vibrate();
                return;
            case 3:
                // Case 3 applies to IRControlFragment; its requireContext call throws
                // IllegalStateException if the fragment is not attached when the click arrives.
                IRControlFragment iRControlFragment = (IRControlFragment) this.fragment;
                int i4 = IRControlFragment.DEFAULT_MODE;
                String tag = AppUtils.TAG;
                Context requireContext = iRControlFragment.requireContext();
                // The result of the IR availability check goes to GreenPresetSwitchHandler, so this
                // fragment acts only through that callback.
                AppUtils.isIRAvailable(requireContext, new GreenPresetSwitchHandler(iRControlFragment));
                return;
            case 4:
                // Case 4 runs the same IR availability check as case 3, but for IRRemoteFragment,
                // with an IrRemoteToggleHandler receiving the result.
                IRRemoteFragment iRRemoteFragment = (IRRemoteFragment) this.fragment;
                int i5 = IRRemoteFragment.DEFAULT_VALUE;
                String tag2 = AppUtils.TAG;
                Context requireContext2 = iRRemoteFragment.requireContext();
                AppUtils.isIRAvailable(requireContext2, new IrRemoteToggleHandler(iRRemoteFragment));
                return;
            case 5:
                // Case 5 sends SOURCE from the main RemoteFragment.
                RemoteFragment remoteFragment = (RemoteFragment) this.fragment;
                int i6 = RemoteFragment.DEFAULT_STATE;
                // The guards are the same as in KeyClickListener: a null device and a disconnected
                // device both show the reconnect toast. The o_2 tests then run in order isSamsung, isFireTv, isLg,
                // isAndroidTv, isVizio.
                ConnectableDevice connectedDevice = MediaCastController.SingletonHolder.getInstance().device;
                if (connectedDevice != null) {
                    if (connectedDevice.isConnected()) {
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            // isSamsung: "KEY_SOURCE" is sent through RemoteKeySender.
                            RemoteKeySender.getInstance(remoteFragment.requireContext()).sendKey("KEY_SOURCE");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            FireTvToaster.getInstance(remoteFragment.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                            // When isLg passes, SOURCE is sent by mouse only if isConnected also passes and
                            // MouseControl is present; later branches are not tried.
                            if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device) && MediaCastController.SingletonHolder.getInstance().device != null) {
                                ConnectableDevice connectableDevice7 = MediaCastController.SingletonHolder.getInstance().device;
                                if ((connectableDevice7 != null ? (MouseControl) connectableDevice7.getCapability(MouseControl.class) : null) != null) {
                                    ConnectableDevice connectableDevice8 = MediaCastController.SingletonHolder.getInstance().device;
                                    if (connectableDevice8 != null) {
                                        MouseControl mouseControl7 = (MouseControl) connectableDevice8.getCapability(MouseControl.class);
                                        if (mouseControl7 != null) {
                                            mouseControl7.button("SOURCE");
                                        }
                                    } else {
                                        return;
                                    }
                                }
                            }
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // isAndroidTv: the work handed to u7.b_2.s is an EnterClickedCoroutine
                            // bound to the fragment.
                            u7.b_2.s(u7.b_2.o(remoteFragment), null, new EnterClickedCoroutine(remoteFragment, null), 3);
                        } else if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice9 = MediaCastController.SingletonHolder.getInstance().device;
                            if (connectableDevice9 != null) {
                                KeyControl keyControl8 = (KeyControl) connectableDevice9.getCapability(KeyControl.class);
                                if (keyControl8 != null) {
                                    // isVizio: VizioKeyCode.SOURCE is sent through KeyControl with
                                    // no response listener; devices that match no test get
                                    // nothing.
                                    keyControl8.sendVizeoKeyCode(VizioKeyCode.SOURCE, null);
                                }
                            } else {
                                return;
                            }
                        }
                    } else {
                        Context requireContext3 = remoteFragment.requireContext();
                        ExtFuncsKt.toast(requireContext3, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                    }
                } else {
                    Context requireContext4 = remoteFragment.requireContext();
                    ExtFuncsKt.toast(requireContext4, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                }
                return;
            case 6:
                // Case 6 submits the brand request form. The checks run in order: network first (a
                // toast if it is down), then a non-empty brand name (a field error if it is
                // blank). Only after both pass are the loading dialog and coroutine started.
                RequestTvDialog requestTvDialog = (RequestTvDialog) this.fragment;
                int i7 = RequestTvDialog.DEFAULT_STYLE;
                String tag3 = AppUtils.TAG;
                Context requireContext5 = requestTvDialog.requireContext();
                if (AppUtils.isNetworkConnected(requireContext5)) {
                    BrandRequestBaseBinding brandRequestBaseBinding = requestTvDialog.binding;
                    // The brand name must pass both this test and the TextUtils.isEmpty test
                    // below, and a failure at either falls through to setError; a name made only
                    // of spaces passes both.
                    if (!brandRequestBaseBinding.brandNameInput.getText().toString().equals("")) {
                        BrandRequestBaseBinding brandRequestBaseBinding2 = requestTvDialog.binding;
                        if (!TextUtils.isEmpty(brandRequestBaseBinding2.brandNameInput.getText().toString())) {
                            RemoteDialogs remoteDialogs = RemoteDialogs.INSTANCE;
                            Context requireContext6 = requestTvDialog.requireContext();
                            // The loading dialog is stored in the shared static
                            // RemoteDialogs.ratingDialog, replacing any earlier reference held
                            // there.
                            RemoteDialogs.ratingDialog = new Dialog(requireContext6);
                            Dialog dialog = RemoteDialogs.ratingDialog;
                            // Each later step reads the static field again and null-checks it, so
                            // every call goes to whatever dialog the field holds at that moment.
                            if (dialog != null) {
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            }
                            Dialog dialog2 = RemoteDialogs.ratingDialog;
                            if (dialog2 != null) {
                                dialog2.setContentView(R.layout.tv_submission_loading_dialog);
                            }
                            // The width is 90% of the screen width in pixels, truncated: a
                            // 1080-pixel screen gives (int)(1080 * 0.9) = 972, while the height
                            // wraps the content.
                            int i8 = (int) (requireContext6.getResources().getDisplayMetrics().widthPixels * 0.9d);
                            Dialog dialog3 = RemoteDialogs.ratingDialog;
                            if (!(dialog3 == null || (window2 = dialog3.getWindow()) == null)) {
                                window2.setLayout(i8, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            Dialog dialog4 = RemoteDialogs.ratingDialog;
                            if (!(dialog4 == null || (window = dialog4.getWindow()) == null)) {
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own background shows.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            Dialog dialog5 = RemoteDialogs.ratingDialog;
                            if (dialog5 != null) {
                                // Neither a back press nor a touch outside can close the dialog,
                                // so it stays up until code dismisses it.
                                dialog5.setCancelable(false);
                            }
                            Dialog dialog6 = RemoteDialogs.ratingDialog;
                            if (dialog6 != null) {
                                dialog6.setCanceledOnTouchOutside(false);
                            }
                            Dialog dialog7 = RemoteDialogs.ratingDialog;
                            if (dialog7 != null) {
                                dialog7.show();
                            }
                            // A RequestTvDialogCoroutine is handed with Dispatchers.getMain() to
                            // u7.b_2.s along with u7.b_2.o of the dialog; the last argument here
                            // is 2, where the other calls in this class pass 3.
                            u7.b_2.s(u7.b_2.o(requestTvDialog), kotlinx.coroutines.Dispatchers.getMain(), new RequestTvDialogCoroutine(requestTvDialog), 2);
                            return;
                        }
                    }
                    BrandRequestBaseBinding brandRequestBaseBinding3 = requestTvDialog.binding;
                    // With a blank name, the error text shows on the input and no dialog or
                    // request is started.
                    brandRequestBaseBinding3.brandNameInput.setError(requestTvDialog.getString(R.string.this_field_should_not_be_empty));
                    return;
                }
                // With no network, only a toast is shown and the form is left as it is.
                Context requireContext7 = requestTvDialog.requireContext();
                String string = requestTvDialog.requireContext().getString(R.string.internet_not_available);
                ExtFuncsKt.toast(requireContext7, string);
                return;
            case 7:
                // Case 7: RokuFragment sends "Select" and then vibrates.
                RokuFragment rokuFragment = (RokuFragment) this.fragment;
                int i9 = RokuFragment.DEFAULT_VALUE;
                rokuFragment.sendKeyCommand("Select");
                ExtFuncsKt.vibrate();
                return;
            default:
                // Haier pages (HaierRemoteFragment, HaierRemoteFragment3): the down key. This branch
                // also receives any action above 7 or below 0.
                BaseFragment<?> haierRemoteFragment = (BaseFragment<?>) this.fragment;
                // The button_down id is passed to showConnectionDialog; any BaseFragment subclass
                // is accepted by this cast, not only the pages named above.
                haierRemoteFragment.showConnectionDialog(R.id.button_down);
                return;
        }
    }
}
