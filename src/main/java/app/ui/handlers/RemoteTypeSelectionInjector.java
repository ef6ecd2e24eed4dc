/*
 * Component contract for injecting a RemoteTypeSelectionActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;

public interface RemoteTypeSelectionInjector {
    void injectRemoteTypeSelection(RemoteTypeSelectionActivity remoteTypeSelectionActivity);
}
