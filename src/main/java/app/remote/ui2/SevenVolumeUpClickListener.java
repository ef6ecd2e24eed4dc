/*
 * Click handler for HaierRemoteFragment3 buttons whose construction-time int selects the view id
 * sent to showConnectionDialog on each click.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class SevenVolumeUpClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteFragment3 obtainInputSource;

    public SevenVolumeUpClickListener(HaierRemoteFragment3 haierRemoteFragment3, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteFragment3;
    }

    @Override
    public final void onClick(View view) {
        // Value 0 maps to R.id.btn_seven; 1, -1 or any other value maps to R.id.volup.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.btn_seven);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.volup);
                return;
        }
    }
}
