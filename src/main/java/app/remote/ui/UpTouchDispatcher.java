/*
 * Touch listener shared by two kinds of owner, chosen by type. Type 0 treats the target as a
 * RokuFragment, sends it Up key-down and key-up commands, and returns false. Any other type casts
 * the target to r3_2 and returns the result of r3_2.d.
 */
package app.remote.ui;

import android.view.MotionEvent;
import android.view.View;

import com.example.remote9d.utils.ExtFuncsKt;

public final class UpTouchDispatcher implements View.OnTouchListener {
    public final int type;
    /**
     * Typed as Object because its class depends on type; passing the wrong kind for a type causes
     * a ClassCastException in onTouch.
     */
    public final Object target;

    public UpTouchDispatcher(Object owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override
    public final boolean onTouch(final View view, MotionEvent motionEvent) {
        switch (type) {
            case 0 -> {
                RokuFragment this$0 = (RokuFragment) target;
                int i = RokuFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                int action = motionEvent.getAction();
                // ACTION_DOWN vibrates and sends key-down, ACTION_UP sends key-up, and other
                // actions are ignored.
                if (action == MotionEvent.ACTION_DOWN) {
                    ExtFuncsKt.vibrate();
                    this$0.sendKeyDownCommand("Up");
                } else if (action == MotionEvent.ACTION_UP) {
                    this$0.sendKeyUpCommand("Up");
                }
                return false;
            }

            default -> {
                // The boolean from r3_2.d is returned as is, so it decides whether the event is
                // consumed.
                return com.inmobi.media.r3_2.d((com.inmobi.media.r3_2) target, view, motionEvent);
            }
        }
    }
}
