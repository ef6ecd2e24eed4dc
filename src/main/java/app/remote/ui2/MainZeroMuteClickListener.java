/*
 * One click handler class serves two buttons of a RemoteControlFragment, chosen by mode at
 * construction. Mode 0 passes btn_zero to showConnectionDialog, and every other mode passes mute.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainZeroMuteClickListener implements View.OnClickListener {
    public final int mode;
    public final RemoteControlFragment fragment;

    public MainZeroMuteClickListener(RemoteControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_zero);
                return;
            default:
                fragment.showConnectionDialog(R.id.mute);
                return;
        }
    }
}
