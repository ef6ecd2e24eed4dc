/*
 * Injects a HaierRemoteBaseActivity once its context is available, through the component from a()
 * cast to HaierRemoteInjector.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.HaierRemoteActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HaierRemoteInjectListener implements OnContextAvailableListener {
    public final HaierRemoteBaseActivity activity;

    public HaierRemoteInjectListener(HaierRemoteBaseActivity haierRemoteBaseActivity) {
        this.activity = haierRemoteBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HaierRemoteBaseActivity haierRemoteBaseActivity = this.activity;
        if (!haierRemoteBaseActivity.injected) {
            // Set before injecting, so a second context callback does nothing.
            haierRemoteBaseActivity.injected = true;
            HaierRemoteInjector injector = (HaierRemoteInjector) haierRemoteBaseActivity.a();
            // The cast throws ClassCastException for any other subclass before injection runs.
            HaierRemoteActivity haierRemoteActivity = (HaierRemoteActivity) haierRemoteBaseActivity;
            injector.injectHaierRemote();
        }
    }
}
