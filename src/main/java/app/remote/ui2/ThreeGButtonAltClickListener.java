/*
 * Click handler for a NumPadFragment; the int field obtainInputSource chooses the view id each
 * click gives showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class ThreeGButtonAltClickListener implements View.OnClickListener {
    public final int obtainInputSource;
    public final NumPadFragment fragment;

    public ThreeGButtonAltClickListener(NumPadFragment numPadFragment, int i) {
        obtainInputSource = i;
        fragment = numPadFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends R.id.btn_three; every other value sends R.id.g_buttton.
        switch (obtainInputSource) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_three);
                return;
            default:
                fragment.showConnectionDialog(R.id.g_buttton);
                return;
        }
    }
}
