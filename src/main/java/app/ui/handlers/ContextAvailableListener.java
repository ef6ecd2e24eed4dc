/*
 * Runs injection once for the owning activity when its context becomes available, by casting the
 * owner's component to RemoteTypeSelectionInjector and the owner to RemoteTypeSelectionActivity.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity owner;

    public ContextAvailableListener(HiltBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.owner;
        // inject only once
        if (!activity.injected) {
            // The flag is set before injection starts, so a later callback skips injection even if
            // this one throws.
            activity.injected = true;
            ((RemoteTypeSelectionInjector) activity.getComponent()).injectRemoteTypeSelection((RemoteTypeSelectionActivity) activity);
        }
    }
}
