/*
 * When run, shows or dismisses the connecting dialog on a TvScanningActivity, depending on the
 * flag fixed at construction.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingDialogRunnable implements Runnable {
    /**
     * True shows the dialog with the activity's connecting string; false dismisses it.
     */
    public final boolean connecting;
    public final TvScanningActivity activity;

    public ConnectingDialogRunnable(TvScanningActivity activity, boolean connecting) {
        this.connecting = connecting;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TvScanningActivity activity = this.activity;
        // Throws if the captured activity is null, before any dialog call is made.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean connecting = this.connecting;
        if (connecting) {
            String string = activity.getString(R.string.connecting);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connecting)");
            ExtFuncsKt.showConnectingDialog(activity, string);
        } else if (!connecting) {
            ExtFuncsKt.dismissConnectingDialog(activity);
        }
    }
}
