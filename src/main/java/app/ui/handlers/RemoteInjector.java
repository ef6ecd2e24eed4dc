/*
 * Component contract for injecting a RemoteActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.RemoteActivity;

public interface RemoteInjector {
    void injectRemote(RemoteActivity remoteActivity);
}
