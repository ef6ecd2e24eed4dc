/*
 * One click listener class serves several screens: the action number given at construction picks
 * which branch runs, and the target is cast to the type that branch expects. The branches close an
 * image viewer, send a Fire TV select with a vibration, start an IR availability check on either
 * of two IR screens, send MENU to the connected TV, send Power to a Roku, or cancel a dialog. A
 * target whose class does not match its action throws ClassCastException when clicked, not when
 * the listener is built.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.ImageViewerActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import kotlin.Unit;
import app.remote.AppUtils;
import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import app.remote.ui.BluePresetSwitchHandler;
import app.remote.ui.FireTvFragment;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrDownPressListener;
import app.remote.ui.MenuClickedCoroutine;
import app.remote.ui.RemoteCommandFailedHandler;
import app.remote.ui.RokuFragment;

public final class RemoteClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 5 each have their own case; any other value falls to the default branch.
     */
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public RemoteClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (action) {
            case 0:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) onCreateContextMenuListener;
                int defaultIndex = ImageViewerActivity.DEFAULT_INDEX;
                imageViewerActivity.finish();
                return;
            case 1:
                FireTvFragment fireTvFragment = (FireTvFragment) onCreateContextMenuListener;
                int defaultFlag = FireTvFragment.DEFAULT_FLAG;
                fireTvFragment.sendCommand("select");
                // The vibration follows the select command, giving feedback after the send.
                ExtFuncsKt.vibrate();
                return;
            case 2:
                IRControlFragment iRControlFragment = (IRControlFragment) onCreateContextMenuListener;
                int defaultMode = IRControlFragment.DEFAULT_MODE;
                String controlTag = AppUtils.TAG;
                Context controlContext = iRControlFragment.requireContext();
                // Each IR case passes the check a handler bound to its own fragment; only the
                // handler type differs between cases 2 and 3.
                AppUtils.isIRAvailable(controlContext, new BluePresetSwitchHandler(iRControlFragment));
                return;
            case 3:
                IRRemoteFragment iRRemoteFragment = (IRRemoteFragment) onCreateContextMenuListener;
                int defaultValue = IRRemoteFragment.DEFAULT_VALUE;
                String remoteTag = AppUtils.TAG;
                Context irContext = iRRemoteFragment.requireContext();
                AppUtils.isIRAvailable(irContext, new IrDownPressListener(iRRemoteFragment));
                return;
            case 4:
                // Sends MENU through whichever protocol the connected TV supports
                RemoteFragment remoteFragment = (RemoteFragment) onCreateContextMenuListener;
                int defaultState = RemoteFragment.DEFAULT_STATE;
                // The device is read once here for the null and connected checks; every later
                // branch reads the singleton again, so it sees whatever device is current at that
                // moment.
                ConnectableDevice connectableDevice = MediaCastController.SingletonHolder.getInstance().device;
                // Stays null only when no device is stored, which is what makes the check at the
                // end show the disconnected toast.
                Object result = null;
                if (connectableDevice != null) {
                    if (connectableDevice.isConnected()) {
                        // Brands are tested in the order Samsung, Fire TV, LG, DIAL, Android TV,
                        // Vizio; the first match wins, and a connected device that matches none
                        // sends nothing.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.SingletonHolder.getInstance().device)) {
                            RemoteKeySender.getInstance(remoteFragment.requireContext()).sendKey("KEY_MENU");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            // A connected Fire TV gets showNoDeviceToast instead of a key.
                            FireTvToaster.getInstance(remoteFragment.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.isLg(MediaCastController.SingletonHolder.getInstance().device)) {
                            // The LG path needs a second connected check and a non-null device
                            // before it looks up MouseControl.
                            if (androidx.activity.o_2.isConnected(MediaCastController.SingletonHolder.getInstance().device)
                                    && MediaCastController.SingletonHolder.getInstance().device != null) {
                                ConnectableDevice connectableDevice2 = MediaCastController.SingletonHolder.getInstance().device;
                                if (connectableDevice2 != null) {
                                    // result is reused to hold the MouseControl; the MENU press
                                    // itself goes through a fresh capability lookup, and result is
                                    // overwritten with Unit below either way.
                                    result = (MouseControl) connectableDevice2.getCapability(MouseControl.class);
                                }
                                if (result != null) {
                                    ConnectableDevice connectableDevice3 = MediaCastController.SingletonHolder.getInstance().device;
                                    if (connectableDevice3 != null) {
                                        MouseControl mouseControl = (MouseControl) connectableDevice3.getCapability(MouseControl.class);
                                        if (mouseControl != null) {
                                            mouseControl.button("MENU");
                                        }
                                    }
                                }
                            }
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.SingletonHolder.getInstance().device)) {
                            // The menu command carries a failure handler bound to this fragment.
                            remoteFragment.getViewModel().sendAtashCommand("menu", new RemoteCommandFailedHandler(remoteFragment));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.SingletonHolder.getInstance().device)) {
                            u7.b_2.s(u7.b_2.o(remoteFragment), null, new MenuClickedCoroutine(remoteFragment, null), 3);
                        } else if (androidx.activity.o_2.isVizio(MediaCastController.SingletonHolder.getInstance().device)) {
                            ConnectableDevice connectableDevice4 = MediaCastController.SingletonHolder.getInstance().device;
                            if (connectableDevice4 != null) {
                                // Skipped quietly when the device offers no KeyControl capability.
                                KeyControl keyControl = (KeyControl) connectableDevice4.getCapability(KeyControl.class);
                                if (keyControl != null) {
                                    keyControl.sendVizeoKeyCode(VizioKeyCode.MENU, null);
                                }
                            }
                        }
                    } else {
                        // A device that is stored but not connected gets the toast here; result is
                        // then set to Unit so the check below does not toast a second time.
                        Context context = remoteFragment.requireContext();
                        ExtFuncsKt.toast(context, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                    }
                    result = Unit.INSTANCE;
                }
                // Example: with no device stored, result is still null and the toast shows; with a
                // disconnected device the toast above has already shown and result is Unit, so
                // this is skipped.
                if (result == null) {
                    Context context = remoteFragment.requireContext();
                    ExtFuncsKt.toast(context, remoteFragment.getString(R.string.tv_disconnected_connect_again));
                    return;
                }
                return;
            case 5:
                RokuFragment rokuFragment = (RokuFragment) onCreateContextMenuListener;
                int rokuDefaultValue = RokuFragment.DEFAULT_VALUE;
                // The Roku case sends the key named Power.
                rokuFragment.sendKeyCommand("Power");
                return;
            default:
                // Reached for any action outside 0 to 5, so such listeners must be built with a
                // j0_2 target.
                com.facebook.internal.j0_2 dialog = (com.facebook.internal.j0_2) onCreateContextMenuListener;
                int dialogValue = com.facebook.internal.j0_2.n;
                dialog.cancel();
                return;
        }
    }
}
