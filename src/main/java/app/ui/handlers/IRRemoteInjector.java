/*
 * Component contract that IRRemoteInjectListener uses to inject an IRRemoteActivity.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.IRRemoteActivity;

public interface IRRemoteInjector {
    void injectIRRemote(IRRemoteActivity iRRemoteActivity);
}
