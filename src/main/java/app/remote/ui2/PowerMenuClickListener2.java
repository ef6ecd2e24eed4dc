/*
 * Click handler for HaierRemoteAltFragment buttons: the int given at construction selects the view
 * id each click hands to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class PowerMenuClickListener2 implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteAltFragment obtainInputSource;

    public PowerMenuClickListener2(HaierRemoteAltFragment haierRemoteAltFragment, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteAltFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 maps to R.id.power; any other value, negative ones included, maps to R.id.menu.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.power);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.menu);
                return;
        }
    }
}
