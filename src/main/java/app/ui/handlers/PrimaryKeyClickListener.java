/*
 * Routes clicks from several screens through one listener: the constructor stores a target object
 * and an int kind, and onClick switches on kind, casts target to that kind's screen type and runs
 * one action. Device cases read the device from the MediaCastController singleton and test o_2
 * checks in a fixed order; the first match wins and sends a key string, mouse button, key code,
 * powerOff or a u7.b_2.s action. Kinds 2 and 3 hand off to AppUtils.isIRAvailable, kind 6 tears
 * down the current connection before opening TvScanningActivity, and every other kind goes to
 * com.vungle.ads.o0_2.d.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.TouchpadActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.ui.viewmodels.ControlViewModel;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.io.IOException;
import java.util.Locale;

import app.remote.AppUtils;
import app.remote.DeviceConnector;
import app.remote.FireTvToaster;
import app.remote.MediaCastController;
import app.remote.RemoteKeySender;
import app.remote.SingletonHolder;
import app.remote.SocketCloser;
import app.remote.TvWebSocketListener;
import app.remote.ui.Button4ToggleCallback;
import app.remote.ui.ControlFragment;
import app.remote.ui.ControlListener14Coroutine;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrVolumeDownToggleListener;
import app.remote.ui.RemoteFragmentFailureToastAlt;
import app.remote.ui.RemoteFragmentPowerCoroutine;
import app.remote.ui.RokuFragment;
import app.remote.ui.SettingFragment;
import app.viewmodel.ControlDisconnectContinuation;

public final class PrimaryKeyClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick and so fixes the required type of target: 0 TouchpadActivity, 1
     * ControlFragment, 2 IRControlFragment, 3 IRRemoteFragment, 4 RemoteFragment, 5 RokuFragment,
     * 6 SettingFragment, anything else com.vungle.ads.o0_2.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each case, so a target that does not match kind throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public PrimaryKeyClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                TouchpadActivity activity = (TouchpadActivity) target;
                // Stays false only when no device is stored, which sends this case to the toast
                // below. A stored but disconnected device gets the same message from the inner
                // else, so the user sees exactly one toast either way.
                boolean handled = false;
                // This read serves only the null and isConnected checks; every brand branch below
                // reads the singleton's device again.
                ConnectableDevice device = MediaCastController.Companion.getInstance().device;
                if (device != null) {
                    if (device.isConnected()) {
                        // The checks run in this order and the first true one wins; a connected
                        // device matching none of the four gets no key and no toast.
                        if (androidx.activity.o_2.isSamsung(MediaCastController.Companion.getInstance().device)) {
                            RemoteKeySender.getInstance(activity).sendKey("KEY_EXIT");
                        } else if (androidx.activity.o_2.isLg(MediaCastController.Companion.getInstance().device)) {
                            // The EXIT button press only goes out when the device also passes
                            // o_2.isConnected and exposes MouseControl. Otherwise this branch does nothing.
                            if (androidx.activity.o_2.isConnected(MediaCastController.Companion.getInstance().device)
                                    && MediaCastController.Companion.getInstance().device != null) {
                                ConnectableDevice mouseDevice = MediaCastController.Companion.getInstance().device;
                                // MouseControl is looked up twice: first to test that it exists,
                                // then again on a fresh read of the device before button is
                                // called.
                                if ((mouseDevice != null ? (MouseControl) mouseDevice.getCapability(MouseControl.class) : null) != null) {
                                    ConnectableDevice buttonDevice = MediaCastController.Companion.getInstance().device;
                                    if (buttonDevice != null) {
                                        MouseControl mouseControl = (MouseControl) buttonDevice.getCapability(MouseControl.class);
                                        if (mouseControl != null) {
                                            mouseControl.button("EXIT");
                                        }
                                    }
                                }
                            }
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.Companion.getInstance().device)) {
                            // u7.b_2.s receives u7.b_2.o(activity), null, a
                            // TouchpadExitClickedAction bound to this activity, and 3; the other
                            // per-screen actions in both listeners use the same call shape.
                            u7.b_2.s(u7.b_2.o(activity), null, new TouchpadExitClickedAction(activity, null), 3);
                        } else if (androidx.activity.o_2.isVizio(MediaCastController.Companion.getInstance().device)) {
                            ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                            if (keyDevice != null) {
                                KeyControl keyControl = (KeyControl) keyDevice.getCapability(KeyControl.class);
                                if (keyControl != null) {
                                    // KeyControl comes from a fresh read of the device; a device
                                    // without it silently skips the EXIT key.
                                    keyControl.sendVizeoKeyCode(VizioKeyCode.EXIT, null);
                                }
                            }
                        }
                    } else {
                        String string = activity.getString(R.string.tv_disconnected_connect_again);
                        ExtFuncsKt.toast(activity, string);
                    }
                    // Set for both the connected and disconnected outcomes, so the fallback toast
                    // below can fire only when the device is null.
                    handled = true;
                }
                if (!handled) {
                    String message = activity.getString(R.string.tv_disconnected_connect_again);
                    ExtFuncsKt.toast(activity, message);
                }
            }
                break;
            case 1: {
                ControlFragment fragment = (ControlFragment) target;
                // No null or isConnected guard comes before these checks and there is no
                // disconnected toast. Each o_2 check gets whatever device the singleton holds,
                // possibly null, and if none matches the click does nothing.
                if (androidx.activity.o_2.isSamsung(MediaCastController.Companion.getInstance().device)) {
                    // The same digit goes out in each brand's own form: "KEY_9" here, mouse button
                    // "9" in the isLg branch, VizioKeyCode.NUM_9 in the isVizio branch.
                    RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_9");
                } else if (androidx.activity.o_2.isLg(MediaCastController.Companion.getInstance().device)) {
                    if (androidx.activity.o_2.isConnected(MediaCastController.Companion.getInstance().device)
                            && MediaCastController.Companion.getInstance().device != null) {
                        ConnectableDevice mouseDevice = MediaCastController.Companion.getInstance().device;
                        if ((mouseDevice != null ? (MouseControl) mouseDevice.getCapability(MouseControl.class) : null) != null) {
                            ConnectableDevice buttonDevice = MediaCastController.Companion.getInstance().device;
                            if (buttonDevice != null) {
                                MouseControl mouseControl = (MouseControl) buttonDevice.getCapability(MouseControl.class);
                                if (mouseControl != null) {
                                    mouseControl.button("9");
                                }
                            }
                        }
                    }
                } else if (androidx.activity.o_2.isFireTv(MediaCastController.Companion.getInstance().device)) {
                    // A device passing isFireTv gets only showNoDeviceToast; no digit is sent to
                    // it.
                    FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.Companion.getInstance().device)) {
                    // The isAndroidTv path passes a ControlListener14Coroutine bound to this
                    // fragment to u7.b_2.s instead of calling the device directly.
                    u7.b_2.s(u7.b_2.o(fragment), null, new ControlListener14Coroutine(fragment, null), 3);
                } else if (androidx.activity.o_2.isVizio(MediaCastController.Companion.getInstance().device)) {
                    ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                    if (keyDevice != null) {
                        KeyControl keyControl = (KeyControl) keyDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            keyControl.sendVizeoKeyCode(VizioKeyCode.NUM_9, null);
                        }
                    }
                }
            }
                break;
            case 2: {
                IRControlFragment fragment = (IRControlFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the click fails before the IR check starts.
                Context requireContext = fragment.requireContext();
                // The follow-up work lives in Button4ToggleCallback, which is handed to
                // AppUtils.isIRAvailable; this listener does nothing after the call returns.
                AppUtils.isIRAvailable(requireContext, new Button4ToggleCallback(fragment));
            }
                break;
            case 3: {
                IRRemoteFragment fragment = (IRRemoteFragment) target;
                Context requireContext = fragment.requireContext();
                // Same hand-off as kind 2, with IrVolumeDownToggleListener as the callback for the
                // IRRemoteFragment.
                AppUtils.isIRAvailable(requireContext, new IrVolumeDownToggleListener(fragment));
            }
                break;
            case 4: {
                RemoteFragment fragment = (RemoteFragment) target;
                // Same guard as case 0: a null device, or a stored but disconnected one, ends in a
                // single tv_disconnected_connect_again toast.
                boolean handled = false;
                ConnectableDevice device = MediaCastController.Companion.getInstance().device;
                if (device != null) {
                    if (device.isConnected()) {
                        if (androidx.activity.o_2.isSamsung(MediaCastController.Companion.getInstance().device)) {
                            RemoteKeySender.getInstance(fragment.requireContext()).sendKey("KEY_POWER");
                        } else if (androidx.activity.o_2.isFireTv(MediaCastController.Companion.getInstance().device)) {
                            FireTvToaster.getInstance(fragment.requireContext()).showNoDeviceToast();
                        } else if (androidx.activity.o_2.usesDial(MediaCastController.Companion.getInstance().device)) {
                            // RemoteFragmentFailureToastAlt wraps the fragment and is passed as
                            // sendAtashCommand's second argument.
                            fragment.getViewModel().sendAtashCommand("sleep", new RemoteFragmentFailureToastAlt(fragment));
                        } else if (androidx.activity.o_2.isAndroidTv(MediaCastController.Companion.getInstance().device)) {
                            u7.b_2.s(u7.b_2.o(fragment), null, new RemoteFragmentPowerCoroutine(fragment, null), 3);
                        } else if (androidx.activity.o_2.isVizio(MediaCastController.Companion.getInstance().device)) {
                            // Vizio power key alternates between off and on
                            boolean z = fragment.enabled;
                            // The flag is flipped before the key is sent, even when the device has
                            // no KeyControl. Starting from true, the first tap sends POWER and
                            // leaves it false, and the second sends POWER_ON and leaves it true.
                            if (z) {
                                fragment.enabled = !z;
                                ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                                if (keyDevice != null) {
                                    KeyControl keyControl = (KeyControl) keyDevice.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        keyControl.sendVizeoKeyCode(VizioKeyCode.POWER, null);
                                    }
                                }
                            } else {
                                fragment.enabled = !z;
                                ConnectableDevice keyDevice = MediaCastController.Companion.getInstance().device;
                                if (keyDevice != null) {
                                    KeyControl keyControl = (KeyControl) keyDevice.getCapability(KeyControl.class);
                                    if (keyControl != null) {
                                        keyControl.sendVizeoKeyCode(VizioKeyCode.POWER_ON, null);
                                    }
                                }
                            }
                        } else if (androidx.activity.o_2.isConnected(MediaCastController.Companion.getInstance().device)) {
                            // Fallback for a device that fails every brand check: powerOff runs
                            // only if o_2.isConnected passes and PowerControl is present;
                            // otherwise the click is silently ignored.
                            ConnectableDevice powerDevice = MediaCastController.Companion.getInstance().device;
                            if ((powerDevice != null ? (PowerControl) powerDevice.getCapability(PowerControl.class) : null) != null) {
                                ConnectableDevice offDevice = MediaCastController.Companion.getInstance().device;
                                if (offDevice != null) {
                                    PowerControl powerControl = (PowerControl) offDevice.getCapability(PowerControl.class);
                                    if (powerControl != null) {
                                        powerControl.powerOff(null);
                                    }
                                }
                            }
                        }
                    } else {
                        Context requireContext = fragment.requireContext();
                        ExtFuncsKt.toast(requireContext, fragment.getString(R.string.tv_disconnected_connect_again));
                    }
                    handled = true;
                }
                if (!handled) {
                    Context requireContext = fragment.requireContext();
                    ExtFuncsKt.toast(requireContext, fragment.getString(R.string.tv_disconnected_connect_again));
                }
            }
                break;
            case 5: {
                RokuFragment fragment = (RokuFragment) target;
                // Kind 5 only asks the fragment to send "VolumeMute"; no device lookup or
                // connection check happens in this listener.
                fragment.sendKeyCommand("VolumeMute");
            }
                break;
            case 6: {
                SettingFragment fragment = (SettingFragment) target;
                // The singleton is created here on first use and read directly, not through
                // Companion.getInstance() as in the other cases. A null device skips every
                // teardown step and goes straight to the scanning screen.
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = new MediaCastController();
                }
                MediaCastController controller = MediaCastController.instance;
                ConnectableDevice device = controller.device;
                if (device != null) {
                    if (androidx.activity.o_2.isFireTv(device)) {
                        FireTvToaster.getInstance(fragment.requireContext());
                    } else if (androidx.activity.o_2.isSamsung(device)) {
                        // useAltTransport chooses what to close: false starts a SocketCloser on
                        // the TvWebSocketListener singleton, true stops the DeviceConnector's
                        // socket client and session.
                        if (!RemoteKeySender.getInstance(fragment.requireContext()).useAltTransport) {
                            if (TvWebSocketListener.instance == null) {
                                TvWebSocketListener.instance = new TvWebSocketListener();
                            }
                            TvWebSocketListener connection = TvWebSocketListener.instance;
                            new SocketCloser(connection).start();
                        } else {
                            if (DeviceConnector.sharedInstance == null) {
                                DeviceConnector.sharedInstance = new DeviceConnector();
                            }
                            DeviceConnector deviceConnector = DeviceConnector.sharedInstance;
                            asyncio.IoLoop socketClient = deviceConnector.socketClient;
                            // Teardown runs only when a client exists and is still running. An
                            // open session is closed and nulled before socketClient is dropped,
                            // so both references are cleared together.
                            if (socketClient != null && socketClient.selector != null) {
                                socketClient.stop();
                                asyncio.Connection session = deviceConnector.session;
                                if (session != null && session.isOpen()) {
                                    // The Connection is cast to asyncio.SocketConnection to reach
                                    // its task and channel fields; the task is cancelled before
                                    // the channel is closed.
                                    asyncio.SocketConnection openSession = (asyncio.SocketConnection) session;
                                    openSession.task.cancel();
                                    // An IOException here is swallowed so that report(null) and the
                                    // field resets below still run.
                                    try {
                                        openSession.channel.close();
                                    } catch (IOException e) {
                                        // a failure while closing is ignored
                                    }
                                    openSession.report(null);
                                    deviceConnector.session = null;
                                }
                                deviceConnector.socketClient = null;
                            }
                        }
                    } else if (androidx.activity.o_2.isAndroidTv(device)) {
                        ControlViewModel controlViewModel = fragment.viewModel;
                        if (controlViewModel == null) {
                            // lateinit viewModel was never set
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            // throwUninitializedPropertyAccessException always throws, so this
                            // throw null is never reached and only ends the branch for the
                            // compiler.
                            throw null;
                        }
                        // Here u7.b_2.s is given u7.b_2.r of the view model rather than u7.b_2.o
                        // of the fragment, along with a ControlDisconnectContinuation bound to
                        // that view model.
                        u7.b_2.s(u7.b_2.r(controlViewModel), null, new ControlDisconnectContinuation(controlViewModel, null), 3);
                    } else {
                        boolean isRoku = false;
                        // For any other device, the service names are lowercased with Locale.ROOT,
                        // which keeps case mapping independent of the device language. They are
                        // then searched for the lowercased literal, so a mixed-case match still
                        // sets isRoku; null names leave it false.
                        String connectedServiceNames = device.getConnectedServiceNames();
                        if (connectedServiceNames != null) {
                            isRoku = kotlin.text.StringsKt.contains(connectedServiceNames.toLowerCase(Locale.ROOT), "Roku".toLowerCase(Locale.ROOT), false);
                        }
                        // A match only ensures SingletonHolder.instance exists; the second null
                        // check under the class lock stops two concurrent clicks from creating two
                        // instances.
                        if (isRoku && SingletonHolder.instance == null) {
                            synchronized (SingletonHolder.class) {
                                if (SingletonHolder.instance == null) {
                                    SingletonHolder.instance = new SingletonHolder();
                                }
                            }
                        }
                    }
                    // This runs after, and independently of, the branch above. Devices passing
                    // o_2.isConnected are also disconnected through the controller.
                    if (androidx.activity.o_2.isConnected(device)) {
                        if (MediaCastController.instance == null) {
                            MediaCastController.instance = new MediaCastController();
                        }
                        MediaCastController connectedController = MediaCastController.instance;
                        connectedController.disconnect();
                    }
                }
                // Runs whatever the device state, even with no device; the hosting activity is
                // finished right after, so it leaves the back stack.
                fragment.startActivity(new Intent(fragment.requireContext(), TvScanningActivity.class));
                fragment.requireActivity().finish();
            }
                break;
            default: {
                // Any kind outside 0 to 6 lands here; target must then be a com.vungle.ads.o0_2,
                // passed with the clicked view to its static d.
                com.vungle.ads.o0_2.d((com.vungle.ads.o0_2) target, v);
            }
                break;
        }
    }
}
