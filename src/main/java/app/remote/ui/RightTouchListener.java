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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Returning false lets the view still handle
        // the event.
        if (action == 0) {
            ExtFuncsKt.vibrate();
            owner.sendKeyDownCommand("Right");
        } else if (action == 1) {
            owner.sendKeyUpCommand("Right");
        }
        return false;
    }
}
