/*
 * Injects a GeneratedActivityBase once its context is available. It casts the object from its a()
 * to IRRemoteInjector and the activity to IRRemoteActivity.
 */
package app.ui.handlers;

import android.content.Context;

import com.example.remote9d.ui.activities.IRRemoteActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class IRRemoteInjectListener implements OnContextAvailableListener {
    public final GeneratedActivityBase activity;

    public IRRemoteInjectListener(GeneratedActivityBase generatedActivityBase) {
        this.activity = generatedActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedActivityBase generatedActivityBase = this.activity;
        if (!generatedActivityBase.injected) {
            // Set before injecting, so later context callbacks on the same activity skip
            // injection.
            generatedActivityBase.injected = true;
            ((IRRemoteInjector) generatedActivityBase.a()).injectIRRemote((IRRemoteActivity) generatedActivityBase);
        }
    }
}
