/*
 * Click handler that stores an action code; onClick reads a static constant, FireTvFragment's for
 * code 0 and IRControlFragment's for any other, and returns.
 */
package app.remote.ui;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int action;

    public SimpleClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = FireTvFragment.DEFAULT_FLAG;
                return;
            default:
                int i2 = IRControlFragment.DEFAULT_MODE;
                return;
        }
    }
}
