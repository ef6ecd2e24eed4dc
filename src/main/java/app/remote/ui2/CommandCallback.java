/*
 * Single-method callback that receives a HaierRemoteAltFragment through onCommand.
 */
package app.remote.ui2;

public interface CommandCallback {
    void onCommand(HaierRemoteAltFragment fragment);
}
