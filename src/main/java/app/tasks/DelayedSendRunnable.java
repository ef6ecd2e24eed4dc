package app.tasks;

import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;

/**
 * The app's own UI tasks (merged by R8 into one class); the kind picks the body.
 * 4: connecting to the chosen TV failed: the connecting dialog closes and a toast says so.
 */
public final class DelayedSendRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedSendRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                TvScanningActivity activity = (TvScanningActivity) owner;
                ExtFuncsKt.dismissConnectingDialog(activity);
                ExtFuncsKt.toast(activity, activity.getString(R.string.connection_failed));
                break;
            }
            default:
                break;
        }
    }
}
