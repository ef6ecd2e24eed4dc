/*
 * Click handler for a NumPadFragment whose int field obtainInputSource picks the view id each
 * click sends to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class TwoRButtonAltClickListener implements View.OnClickListener {
    public final int obtainInputSource;
    public final NumPadFragment fragment;

    public TwoRButtonAltClickListener(NumPadFragment numPadFragment, int i) {
        obtainInputSource = i;
        fragment = numPadFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends R.id.btn_two; every other value sends R.id.r_buttton.
        switch (obtainInputSource) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_two);
                return;
            default:
                fragment.showConnectionDialog(R.id.r_buttton);
                return;
        }
    }
}
