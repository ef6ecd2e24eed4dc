/*
 * Click handler for HaierRemoteFragment buttons: the construction-time int selects which view id
 * each click passes to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class ZeroMuteClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteFragment obtainInputSource;

    public ZeroMuteClickListener(HaierRemoteFragment haierRemoteFragment, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 sends R.id.btn_zero; every other value, negative ones included, sends R.id.mute.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.btn_zero);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.mute);
                return;
        }
    }
}
