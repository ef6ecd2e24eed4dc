/*
 * Click handler for HaierRemoteFragmentAlt that passes one of two fixed button ids to
 * showConnectionDialog, picked by mode.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainVoldownListClickListener implements View.OnClickListener {
    // Selects which of the two buttons this listener handles.
    public final int mode;
    public final HaierRemoteFragmentAlt owner;

    public MainVoldownListClickListener(HaierRemoteFragmentAlt haierRemoteFragmentAlt, int mode) {
        this.mode = mode;
        this.owner = haierRemoteFragmentAlt;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is unused; mode 0 sends R.id.voldown, while every other mode, for
        // example 1 or 5, sends R.id.chanel_list.
        switch (this.mode) {
            case 0:
            {
                this.owner.showConnectionDialog(R.id.voldown);
                return;
            }
            default:
            {
                this.owner.showConnectionDialog(R.id.chanel_list);
                return;
            }
        }
    }
}
