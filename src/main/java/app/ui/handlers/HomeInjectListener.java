/*
 * Injects a HomeBaseActivity once its context is available, casting the component from a() to
 * HomeInjector.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.HomeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeInjectListener implements OnContextAvailableListener {
    public final HomeBaseActivity activity;

    public HomeInjectListener(HomeBaseActivity homeBaseActivity) {
        this.activity = homeBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HomeBaseActivity homeBaseActivity = this.activity;
        if (!homeBaseActivity.injected) {
            // Set first, so any later context callback on the same activity skips injection.
            homeBaseActivity.injected = true;
            HomeInjector injector = (HomeInjector) homeBaseActivity.a();
            // Throws ClassCastException unless the activity is a HomeActivity.
            HomeActivity homeActivity = (HomeActivity) homeBaseActivity;
            injector.injectHome();
        }
    }
}
