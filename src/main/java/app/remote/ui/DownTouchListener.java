/*
 * Turns presses and releases of the Down button into key-down and key-up commands on its
 * RokuFragment owner, and vibrates only on the press. Other motion actions, such as move or
 * cancel, send nothing.
 */
package app.remote.ui;

import android.view.MotionEvent;
import android.view.View;

import com.example.remote9d.utils.ExtFuncsKt;

public final class DownTouchListener implements View.OnTouchListener {

    public final RokuFragment owner;

    public DownTouchListener(RokuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = RokuFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        int action = motionEvent.getAction();
        // Returning false leaves the event for the view's own handling.
        if (action == MotionEvent.ACTION_DOWN) {
            ExtFuncsKt.vibrate();
            // Both commands carry the same "Down" name, so each press is paired with a release
            // under one key.
            owner.sendKeyDownCommand("Down");
        } else if (action == MotionEvent.ACTION_UP) {
            owner.sendKeyUpCommand("Down");
        }
        return false;
    }
}
