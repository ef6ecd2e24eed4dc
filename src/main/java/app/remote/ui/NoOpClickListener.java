/*
 * Click handler whose onClick only reads FireTvFragment.DEFAULT_FLAG and changes nothing.
 */
package app.remote.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = FireTvFragment.DEFAULT_FLAG;
    }
}
