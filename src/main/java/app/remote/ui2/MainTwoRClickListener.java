/*
 * One click handler class serves two buttons of a HaierRemoteFragmentAlt, chosen by mode at
 * construction. Mode 0 passes btn_two to showConnectionDialog, and every other mode passes
 * r_buttton.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class MainTwoRClickListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragmentAlt fragment;

    public MainTwoRClickListener(HaierRemoteFragmentAlt fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_two);
                return;
            default:
                fragment.showConnectionDialog(R.id.r_buttton);
                return;
        }
    }
}
