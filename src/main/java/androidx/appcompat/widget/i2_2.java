package androidx.appcompat.widget;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;

/**
 * The app's own delayed tasks (merged by R8 into this package); the kind picks the body.
 * 6: the double-back window on Home has passed, so the next back asks again.
 * 7: a Connect SDK service (LG, Vizio...) asks for a pairing code: the code dialog on the scanning screen.
 */
public final class i2_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public i2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((HomeActivity) owner).setExitPending(false);
                break;
            case 7: {
                TvScanningActivity activity = (TvScanningActivity) owner;
                TvScanningActivity.showPairingDialog(activity, activity.viewModel.getPendingDevice());
                break;
            }
            default:
                break;
        }
    }
}
