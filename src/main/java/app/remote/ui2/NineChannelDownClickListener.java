/*
 * Click handler for HaierRemoteFragment2 buttons, with a construction-time int choosing the view
 * id each click passes to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class NineChannelDownClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteFragment2 obtainInputSource;

    public NineChannelDownClickListener(HaierRemoteFragment2 haierRemoteFragment2, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteFragment2;
    }

    @Override
    public final void onClick(View view) {
        // Value 0 selects R.id.btn_nine; every other value selects R.id.chanel_down.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.btn_nine);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.chanel_down);
                return;
        }
    }
}
