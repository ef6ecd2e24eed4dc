/*
 * Click handler for HaierRemoteFragmentAlt that passes one of two fixed button ids to
 * showConnectionDialog, picked by mode.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainZeroMuteClickListener2 implements View.OnClickListener {
    // Selects which of the two buttons this listener handles.
    public final int mode;
    public final HaierRemoteFragmentAlt owner;

    public MainZeroMuteClickListener2(HaierRemoteFragmentAlt haierRemoteFragmentAlt, int mode) {
        this.mode = mode;
        this.owner = haierRemoteFragmentAlt;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view plays no part; mode 0 reports R.id.btn_zero, and any other mode, 1 or 8
        // alike, reports R.id.mute.
        switch (this.mode) {
            case 0:
            {
                this.owner.showConnectionDialog(R.id.btn_zero);
                return;
            }
            default:
            {
                this.owner.showConnectionDialog(R.id.mute);
                return;
            }
        }
    }
}
