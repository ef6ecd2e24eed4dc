/*
 * One click handler class serves two buttons of a HaierRemoteFragmentAlt, chosen by mode at
 * construction. Mode 0 passes power to showConnectionDialog, and every other mode passes menu.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class PowerMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragmentAlt fragment;

    public PowerMenuClickListener(HaierRemoteFragmentAlt fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.showConnectionDialog(R.id.power);
                return;
            default:
                fragment.showConnectionDialog(R.id.menu);
                return;
        }
    }
}
