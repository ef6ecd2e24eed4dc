/*
 * Click handler for NumPadFragment that passes one of two fixed button ids to
 * showConnectionDialog, picked by mode.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class NumpadFiveYellowClickListener implements View.OnClickListener {
    // Selects which of the two buttons this listener handles.
    public final int mode;
    public final NumPadFragment owner;

    public NumpadFiveYellowClickListener(NumPadFragment numPadFragment, int mode) {
        this.mode = mode;
        this.owner = numPadFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only mode picks the id: 0 reports R.id.btn_five, and any other value, such as 1 or 4,
        // reports R.id.y_buttton.
        switch (this.mode) {
            case 0:
            {
                this.owner.showConnectionDialog(R.id.btn_five);
                return;
            }
            default:
            {
                this.owner.showConnectionDialog(R.id.y_buttton);
                return;
            }
        }
    }
}
