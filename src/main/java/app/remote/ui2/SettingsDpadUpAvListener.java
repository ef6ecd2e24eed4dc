/*
 * A click listener built with a fixed mode, so two keys can share this class. On each click it
 * passes one view id to the fragment's showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

/**
 * One listener type serves two HaierRemoteFragment3 keys: mode 0 sends R.id.button_up, any other
 * value R.id.btn_av.
 */
public final class SettingsDpadUpAvListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragment3 fragment;

    public SettingsDpadUpAvListener(HaierRemoteFragment3 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only a mode of exactly 0 gives the up id; any other integer reaches the default case.
        switch (mode) {
            case 0:
                fragment.showConnectionDialog(R.id.button_up);
                return;
            default:
                fragment.showConnectionDialog(R.id.btn_av);
                return;
        }
    }
}
