/*
 * Callback contract with one method, onEvent, taking a HaierRemoteFragment2.
 */
package app.remote.ui2;

public interface RemoteEventCallback2 {
    void onEvent(HaierRemoteFragment2 fragment);
}
