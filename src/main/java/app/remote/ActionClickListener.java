/*
 * Shared click handler where the int given at construction picks the action and the concrete type
 * the stored target is cast to in onClick. The actions are cancelling a PIN entry and closing its
 * dialog, finishing the TV search screen, sending sleep or Back commands, running an IR
 * availability check before a follow-up step, and opening voice commands only while a cast device
 * is connected. If the target's type does not fit the chosen branch, the click fails with a
 * ClassCastException.
 */
package app.remote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.remote.ui.FeedbackDialog;
import app.remote.ui.FireTvFragment;
import app.remote.ui.Button1PresetSwitchHandler;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrUpPressListener;
import app.remote.ui.RokuFragment;
import app.connection.EnterPinCallbacks;
import com.connectsdk.device.ConnectableDevice;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.activities.TvSearchActivity;
import com.example.remote9d.ui.activities.VoiceCommandActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import com.example.remote9d.utils.ExtFuncsKt;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and any other value falls
     * through to the Roku Back action.
     */
    public final int actionType;

    /**
     * Object the chosen branch casts and acts on, so its type must match actionType; for example,
     * 2 needs a FireTvFragment and 5 needs a RemoteFragment.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0: {
                EnterPinCallbacks enterPinCallbacks = (EnterPinCallbacks) target;
                // The callback is told first, then the shared dialog stored in
                // RemoteDialogs.irDialog is closed; when that field is null, only the callback
                // runs.
                enterPinCallbacks.onCancel();
                Dialog pinDialog = RemoteDialogs.irDialog;
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }
                return;
            }
            case 1: {
                Activity activity = (TvSearchActivity) target;
                activity.finish();
                return;
            }
            case 2: {
                FireTvFragment fragment = (FireTvFragment) target;
                fragment.sendCommand("sleep");
                return;
            }
            case 3: {
                IRControlFragment fragment = (IRControlFragment) target;
                Context context = fragment.requireContext();
                // Passes the fragment's context and a Button1PresetSwitchHandler wrapping the
                // fragment to AppUtils.isIRAvailable, so any follow-up goes through that handler
                // rather than this method.
                AppUtils.isIRAvailable(context, new Button1PresetSwitchHandler(fragment));
                return;
            }
            case 4: {
                IRRemoteFragment fragment = (IRRemoteFragment) target;
                Context context = fragment.requireContext();
                AppUtils.isIRAvailable(context, new IrUpPressListener(fragment));
                return;
            }
            case 5: {
                RemoteFragment fragment = (RemoteFragment) target;
                // The device comes from the MediaCastController singleton; a null device and a
                // disconnected one both end in the same toast.
                ConnectableDevice device = MediaCastController.getInstance().device;
                // Voice commands need a connected TV, otherwise the user is told to connect again
                if (device != null) {
                    if (device.isConnected()) {
                        fragment.startActivity(new Intent(fragment.requireContext(), VoiceCommandActivity.class));
                    } else {
                        Context context = fragment.requireContext();
                        ExtFuncsKt.toast(context, fragment.getString(R.string.tv_disconnected_connect_again));
                    }
                } else {
                    Context context = fragment.requireContext();
                    ExtFuncsKt.toast(context, fragment.getString(R.string.tv_disconnected_connect_again));
                }
                return;
            }
            case 6: {
                FeedbackDialog dialog = (FeedbackDialog) target;
                dialog.dismiss();
                return;
            }
            // Every actionType outside 0 to 6, such as 7 or -1, lands here and expects a
            // RokuFragment target.
            default: {
                RokuFragment fragment = (RokuFragment) target;
                fragment.sendKeyCommand("Back");
                return;
            }
        }
    }
}
