/*
 * Click handler for HaierRemoteFragmentAlt that either closes the host activity or passes
 * R.id.button_ok to showConnectionDialog, depending on mode.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainCloseOkClickListener implements View.OnClickListener {
    // Selects which of the two actions this listener performs.
    public final int mode;
    public final HaierRemoteFragmentAlt owner;

    public MainCloseOkClickListener(HaierRemoteFragmentAlt haierRemoteFragmentAlt, int mode) {
        this.mode = mode;
        this.owner = haierRemoteFragmentAlt;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                this.owner.requireActivity().finish();
                return;
            }
            // Every mode other than 0, such as 1 or 9, lands here; the clicked view is never read.
            default:
            {
                this.owner.showConnectionDialog(R.id.button_ok);
                return;
            }
        }
    }
}
