/*
 * Runs one deferred action chosen by opcode on a stored target, in the same way as b_2 and g_2 but
 * over opcodes 0 to 12 plus a default. Most branches cast the target and make a single call.
 * Opcode 6 lets a SplashScreen proceed once its delay has elapsed, and opcode 7 decides between a
 * one-time per-device alert and going straight to RemoteActivity from the scanning screen. Each
 * opcode must be created with a target of the type its branch casts to.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.n2_2;
import androidx.fragment.app.t0_2;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.SplashScreen;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.inmobi.media.g6;
import com.inmobi.media.o2_2;
import com.inmobi.media.s7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.vungle.ads.internal.presenter.d_2;
import com.vungle.ads.w_2;

import app.remote.MediaCastController;
import app.ui.handlers.StartRemoteAfterAlertAction;
import app.remote.DismissAndInvokeListener;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public final class k_2 implements Runnable {
    public final int opcode;
    public final Object target;

    public k_2(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    // Runs the action selected by opcode on the stored target.
    @Override
    public final void run() {
        int opcode = this.opcode;
        Object obj = this.target;
        switch (opcode) {
            case 0:
                ((OnBackPressedDispatcher) obj).onBackPressed();
                return;
            case 1:
                ((n2_2) obj).c(false);
                return;
            case 2:
                t0_2.c(4, (ArrayList) obj);
                return;
            case 3:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) obj);
                return;
            case 4:
                com.applovin.impl.sdk.j_2.t((com.applovin.impl.sdk.j_2) obj);
                return;
            case 5:
                ((MirroringService) obj).stopSelf();
                return;
            case 6:
                {
                    SplashScreen screen = (SplashScreen) obj;
                    // The flag is set whether or not proceed runs; proceed is called here only
                    // when canProceed is already true, otherwise this run just records that the
                    // delay passed.
                    screen.delayElapsed = true;
                    if (screen.canProceed) {
                        screen.proceed();
                    }
                    return;
                }
            case 7:
                {
                    TvScanningActivity activity = (TvScanningActivity) obj;
                    PreferenceStore preferences = PreferenceStore.getInstance();
                    StringBuilder keyBuilder = new StringBuilder("samsung_");
                    MediaCastController manager = MediaCastController.getInstance();
                    ConnectableDevice device = manager.device;
                    // The flag key is "samsung_" + device id + "_alertShown", e.g.
                    // "samsung_abc_alertShown" for id "abc"; with no device, appending the null id
                    // gives "samsung_null_alertShown", so all device-less runs share one flag.
                    if (!preferences.getBoolean(keyBuilder.append(device != null ? device.getId() : null).append("_alertShown").toString(), false)) {
                        // First time for this device: remember it and show the alert.
                        PreferenceStore editor = PreferenceStore.getInstance();
                        StringBuilder shownKeyBuilder = new StringBuilder("samsung_");
                        MediaCastController currentManager = MediaCastController.getInstance();
                        ConnectableDevice currentDevice = currentManager.device;
                        // The flag is written before the dialog appears, so later runs for this
                        // key skip the alert even if OK is never pressed.
                        editor.putBoolean(shownKeyBuilder.append(currentDevice != null ? currentDevice.getId() : null).append("_alertShown").toString(), true);
                        StartRemoteAfterAlertAction onConfirm = new StartRemoteAfterAlertAction(activity);
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.samsung_alert_dialog);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // MATCH_PARENT on both axes makes the dialog window cover the screen,
                            // and the ColorDrawable(0) below is fully transparent, so only the
                            // layout's own drawing shows.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow != null) {
                            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Neither back presses nor outside touches close the dialog; btnOk's
                        // listener receives both the dialog and the StartRemoteAfterAlertAction.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        ((TextView) dialog.findViewById(R.id.btnOk)).setOnClickListener(new DismissAndInvokeListener(dialog, onConfirm));
                        dialog.show();
                    } else {
                        // The alert was already shown for this key: stop the scan, open
                        // RemoteActivity, and finish this activity so back does not return to the
                        // scanning screen.
                        activity.viewModel.stopSearch();
                        activity.startActivity(new Intent(activity, RemoteActivity.class));
                        activity.finish();
                    }
                    return;
                }
            case 8:
                g6.a((g6) obj);
                return;
            case 9:
                o2_2.b_2.a((List) obj);
                return;
            case 10:
                s7_2.a((s7_2) obj);
                return;
            case 11:
                InMobiUnifiedIdService.a((InMobiUserDataModel) obj);
                return;
            case 12:
                w_2.a.g((w_2) obj);
                return;
            default:
                d_2.e((d_2) obj);
                return;
        }
    }
}
