/*
 * Click handler for HaierRemoteAltFragment buttons: the int set at construction decides which view
 * id onClick passes to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class ThreeGButtonClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteAltFragment obtainInputSource;

    public ThreeGButtonClickListener(HaierRemoteAltFragment haierRemoteAltFragment, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteAltFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects R.id.btn_three; any other value, negative included, selects
        // R.id.g_buttton.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.btn_three);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.g_buttton);
                return;
        }
    }
}
