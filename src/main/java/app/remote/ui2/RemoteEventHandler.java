/*
 * Contract with one method, handleEvent, taking a RemoteControlFragment.
 */
package app.remote.ui2;

public interface RemoteEventHandler {
    void handleEvent(RemoteControlFragment fragment);
}
