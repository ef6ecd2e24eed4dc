/*
 * Click handler for HaierRemoteFragment that passes one of two fixed button ids to
 * showConnectionDialog, picked by mode.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class NavigationLeftIndexClickListener implements View.OnClickListener {
    // Selects which of the two buttons this listener handles.
    public final int mode;
    public final HaierRemoteFragment owner;

    public NavigationLeftIndexClickListener(HaierRemoteFragment haierRemoteFragment, int mode) {
        this.mode = mode;
        this.owner = haierRemoteFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; mode 0 reports R.id.button_left, and any other mode, such
        // as 1 or -4, reports R.id.index.
        switch (this.mode) {
            case 0:
            {
                this.owner.showConnectionDialog(R.id.button_left);
                return;
            }
            default:
            {
                this.owner.showConnectionDialog(R.id.index);
                return;
            }
        }
    }
}
