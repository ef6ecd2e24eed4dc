/*
 * Turns touches on a floating view into directional input. During a move the view follows the
 * finger, clamped inside a bounds view. On release the gesture is classified as a tap or one of
 * four directions and reported to the host through snapToEdge, and the view then animates back to
 * the centre of the bounds. The start position and press time are kept on the host between DOWN
 * and UP.
 */
package app.remote;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final DragHost host;
    /**
     * Pixels subtracted from the finger's raw Y during a move, which shifts the view up by that
     * amount.
     */
    public final int touchOffsetY;

    public DragTouchListener(DragHost host, int i) {
        this.host = host;
        this.touchOffsetY = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DragHost host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        int action = event.getAction();
        View dragView = host.dragView;
        // Any other action is ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            // Records where and when the drag began. UP uses these to measure distance and
            // duration.
            host.startX = dragView.getX();
            host.startY = dragView.getY();
            host.downTime = System.currentTimeMillis();
        } else {
            View boundsView = host.boundsView;
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    Log.e("TAG2222", "move");
                    // Centres the view under the finger. For example, raw X 500 with a
                    // 100-pixel-wide view gives x 450.
                    float rawX = event.getRawX() - (dragView.getWidth() / 2);
                    float rawY = (event.getRawY() - (dragView.getHeight() / 2)) - this.touchOffsetY;
                    // Clamping against a bounds edge also reports that edge with true: 1 for left,
                    // 3 for right, 2 for top and 4 for bottom, as the branches below show.
                    if (rawX <= boundsView.getLeft()) {
                        rawX = boundsView.getLeft();
                        host.snapToEdge(1, true);
                    } else if (rawX > boundsView.getRight() - dragView.getWidth()) {
                        rawX = boundsView.getRight() - dragView.getWidth();
                        host.snapToEdge(3, true);
                    }
                    if (rawY <= boundsView.getTop()) {
                        rawY = boundsView.getTop();
                        host.snapToEdge(2, true);
                    } else if (rawY > boundsView.getBottom() - dragView.getHeight()) {
                        rawY = boundsView.getBottom() - dragView.getHeight();
                        host.snapToEdge(4, true);
                    }
                    dragView.setX(rawX);
                    dragView.setY(rawY);
                }
            } else {
                Log.e("TAG2222", "up");
                host.upTime = System.currentTimeMillis();
                float x = dragView.getX() - host.startX;
                float y = dragView.getY() - host.startY;
                long j = host.upTime - host.downTime;
                // The straight-line distance moved. For example, dx 60 and dy 80 give 100, which
                // is not below 100, so this is not a tap even when fast.
                float fSqrt = (float) Math.sqrt(((float) Math.pow(x, 2)) + ((float) Math.pow(y, 2)));
                // A short press with little movement counts as a tap
                boolean z = j < 200 && fSqrt < 100.0f;
                if (z) {
                    host.snapToEdge(5, false);
                } else if (Math.abs(x) <= Math.abs(y)) {
                    if (y > 0.0f) {
                        host.snapToEdge(4, false);
                    } else {
                        host.snapToEdge(2, false);
                    }
                } else if (x > 0.0f) {
                    host.snapToEdge(3, false);
                } else {
                    host.snapToEdge(1, false);
                }
                // Animate the dragged view back to the centre of the bounds
                float offsetX = (boundsView.getWidth() - dragView.getWidth()) / 2.0f;
                float targetX = boundsView.getX() + offsetX;
                float offsetY = (boundsView.getHeight() - dragView.getHeight()) / 2.0f;
                float targetY = boundsView.getY() + offsetY;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dragView, "x", new float[]{dragView.getX(), targetX});
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(dragView, "y", new float[]{dragView.getY(), targetY});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimator, objectAnimator2);
                // A 50 ms duration makes the return to centre almost immediate.
                animatorSet.setDuration(50L);
                animatorSet.start();
            }
        }
        // Returning true consumes every event, including ignored actions, so this listener keeps
        // receiving the rest of the gesture.
        return true;
    }
}
