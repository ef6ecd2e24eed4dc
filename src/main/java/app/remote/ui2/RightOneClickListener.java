/*
 * Click handler for NumPadFragment buttons, where the int fixed at construction picks the view id
 * each click passes to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class RightOneClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final NumPadFragment obtainInputSource;

    public RightOneClickListener(NumPadFragment numPadFragment, int i) {
        attemptCount = i;
        obtainInputSource = numPadFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends R.id.button_right; every other value sends R.id.btn_one.
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.button_right);
                return;
            default:
                obtainInputSource.showConnectionDialog(R.id.btn_one);
                return;
        }
    }
}
