/*
 * Click handler for a RemoteControlFragment; despite its name, the int field obtainInputSource
 * picks the view id sent to showConnectionDialog on each click.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class NineChannelDownRemoteClickListener implements View.OnClickListener {
    public final int obtainInputSource;
    public final RemoteControlFragment fragment;

    public NineChannelDownRemoteClickListener(RemoteControlFragment remoteControlFragment, int i) {
        obtainInputSource = i;
        fragment = remoteControlFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 gives R.id.btn_nine; 1, -1 or any other value gives R.id.chanel_down.
        switch (obtainInputSource) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_nine);
                return;
            default:
                fragment.showConnectionDialog(R.id.chanel_down);
                return;
        }
    }
}
