/*
 * One click handler class serves two buttons of a HaierRemoteFragment, chosen by mode at
 * construction. Mode 0 passes btn_three to showConnectionDialog, and every other mode passes
 * g_buttton.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FirstThreeGClickListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragment fragment;

    public FirstThreeGClickListener(HaierRemoteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_three);
                return;
            default:
                fragment.showConnectionDialog(R.id.g_buttton);
                return;
        }
    }
}
