/*
 * Runs once per TouchpadHiltActivity when its context becomes available: it marks the activity
 * injected, then passes it, cast to TouchpadActivity, to injectTouchpad on the component. The cast
 * throws unless the component is a TouchpadInjector and the activity is a TouchpadActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.TouchpadActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TouchpadInjectListener implements OnContextAvailableListener {
    public final TouchpadHiltActivity activity;

    public TouchpadInjectListener(TouchpadHiltActivity touchpadHiltActivity) {
        this.activity = touchpadHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TouchpadHiltActivity touchpadHiltActivity = this.activity;
        // Later context callbacks return here, so injectTouchpad runs at most once per activity.
        if (touchpadHiltActivity.injected) {
            return;
        }
        // Set before injection begins, so a callback that re-enters meanwhile returns early.
        touchpadHiltActivity.injected = true;
        ((TouchpadInjector) touchpadHiltActivity.getComponent()).injectTouchpad((TouchpadActivity) touchpadHiltActivity);
    }
}
