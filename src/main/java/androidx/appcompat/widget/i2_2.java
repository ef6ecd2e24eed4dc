package androidx.appcompat.widget;

import com.example.remote9d.ui.activities.HomeActivity;

/**
 * The app's own delayed tasks (merged by R8 into this package); the kind picks the body.
 * 6: the double-back window on Home has passed, so the next back asks again.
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
            default:
                break;
        }
    }
}
