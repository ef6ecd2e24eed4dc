/*
 * On the first context-available callback it marks the activity injected, then casts the component
 * from a() to RemoteInjector and calls injectRemote with the activity cast to RemoteActivity.
 * Later callbacks return at once.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.remote9d.ui.activities.RemoteActivity;

public final class RemoteActivityInjector implements OnContextAvailableListener {
    public RemoteActivityInjector(GeneratedActivityBase2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedActivityBase2 activity = this.activity;
        if (activity.injected) {
            return;
        }
        // Set before injecting, so a repeated callback returns early instead of injecting twice.
        activity.injected = true;
        ((RemoteInjector) activity.a()).injectRemote((RemoteActivity) activity);
    }

    public final GeneratedActivityBase2 activity;
}
