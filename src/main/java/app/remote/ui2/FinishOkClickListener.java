/*
 * Click handler for a HaierRemoteFragment whose construction-time int chooses between closing the
 * host activity and opening the connection dialog for R.id.button_ok.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FinishOkClickListener implements View.OnClickListener {
    public final int obtainInputSource;
    public final HaierRemoteFragment fragment;

    public FinishOkClickListener(HaierRemoteFragment haierRemoteFragment, int i) {
        obtainInputSource = i;
        fragment = haierRemoteFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 closes the screen; every other value, negative ones included, goes to the dialog.
        switch (obtainInputSource) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.requireActivity().finish();
                return;
            default:
                fragment.showConnectionDialog(R.id.button_ok);
                return;
        }
    }
}
