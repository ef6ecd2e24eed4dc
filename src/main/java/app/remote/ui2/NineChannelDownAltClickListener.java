/*
 * Click handler for HaierRemoteFragment3 buttons: the int passed at construction decides which
 * view id each click sends to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class NineChannelDownAltClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteFragment3 obtainInputSource;

    public NineChannelDownAltClickListener(HaierRemoteFragment3 haierRemoteFragment3, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteFragment3;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends R.id.btn_nine; any other value, such as 1 or -1, sends R.id.chanel_down.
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
