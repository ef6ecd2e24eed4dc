package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;

/**
 * The app's delayed tasks (merged by R8 into this package); the kind picks the body.
 * 15: the Wi-Fi scan's connection-success dialog closes and the connected step runs.
 */
public final class f_2 implements Runnable {
    private final Activity activity;
    private final Dialog dialog;
    private final Runnable next;
    private final int kind;

    public f_2(Activity activity, Dialog dialog, Runnable next, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            if (dialog.isShowing() && !activity.isDestroyed()) dialog.dismiss();
            next.run();
        }
    }
}
