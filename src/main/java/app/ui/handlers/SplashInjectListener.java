/*
 * Runs once per SplashHiltActivity when its context becomes available: it marks the activity
 * injected, fetches the component, and calls onDone on it as a SimpleCallback. The component must
 * implement SimpleCallback, or the cast throws ClassCastException.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.SplashScreen;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectListener implements OnContextAvailableListener {
    public final SplashHiltActivity activity;

    public SplashInjectListener(SplashHiltActivity splashHiltActivity) {
        this.activity = splashHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SplashHiltActivity splashHiltActivity = this.activity;
        // Later context callbacks return here, so onDone runs at most once per activity instance.
        if (splashHiltActivity.injected) {
            return;
        }
        // Set before the component is fetched, so a callback that re-enters during that work
        // returns early.
        splashHiltActivity.injected = true;
        SimpleCallback simpleCallback = (SimpleCallback) splashHiltActivity.getComponent();
        SplashScreen splashScreen = (SplashScreen) splashHiltActivity;
        simpleCallback.onDone();
    }
}
