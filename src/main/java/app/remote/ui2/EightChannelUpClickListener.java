/*
 * Click handler for HaierRemoteFragment3 buttons: the int given at construction picks which view
 * id onClick passes to showConnectionDialog, so one class can serve two buttons.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class EightChannelUpClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteFragment3 obtainInputSource;

    public EightChannelUpClickListener(HaierRemoteFragment3 haierRemoteFragment3, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteFragment3;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 maps to R.id.btn_eight; 1, -1 or any other value falls to the default and sends
        // R.id.chanel_up.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.btn_eight);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.chanel_up);
                return;
        }
    }
}
