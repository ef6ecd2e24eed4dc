/*
 * Turns presses and releases of the Right button into key-down and key-up commands on its
 * RokuFragment owner, and vibrates only on the press. Other motion actions send nothing.
 */
package app.remote.ui;

import android.view.MotionEvent;
import android.view.View;

import com.example.remote9d.utils.ExtFuncsKt;

public final class RightTouchListener implements View.OnTouchListener {

    public final RokuFragment owner;

    public RightTouchListener(RokuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = RokuFragment.DEFAULT_VALUE;
        // Throws at once if the owner was passed to the constructor as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        int action = motionEvent.getAction();
        // Returning false lets the view still handle the event.
        if (action == MotionEvent.ACTION_DOWN) {
            ExtFuncsKt.vibrate();
            // Press and release both carry the "Right" name, so the owner gets a matching pair for
            // one touch.
            owner.sendKeyDownCommand("Right");
        } else if (action == MotionEvent.ACTION_UP) {
            owner.sendKeyUpCommand("Right");
        }
        return false;
    }
}
