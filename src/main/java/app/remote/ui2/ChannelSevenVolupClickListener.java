/*
 * Click handler for HaierRemoteAltFragment that passes one of two fixed button ids to
 * showConnectionDialog, picked by mode.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class ChannelSevenVolupClickListener implements View.OnClickListener {
    // Selects which of the two buttons this listener handles.
    public final int mode;
    public final HaierRemoteAltFragment owner;

    public ChannelSevenVolupClickListener(HaierRemoteAltFragment haierRemoteAltFragment, int mode) {
        this.mode = mode;
        this.owner = haierRemoteAltFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view plays no part; mode 0 reports R.id.btn_seven, and any other mode, 1 or
        // 42 alike, reports R.id.volup.
        switch (this.mode) {
            case 0:
            {
                this.owner.showConnectionDialog(R.id.btn_seven);
                return;
            }
            default:
            {
                this.owner.showConnectionDialog(R.id.volup);
                return;
            }
        }
    }
}
