/*
 * Callback contract with one method receiving a RemoteFragment instance.
 */
package app.remote.ui;

import com.example.remote9d.ui.fragments.RemoteFragment;

public interface RemoteFragmentCallback {
    void accept(RemoteFragment remoteFragment);
}
