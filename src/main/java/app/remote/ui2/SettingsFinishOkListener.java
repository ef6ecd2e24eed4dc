package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

/**
 * One listener type serves two HaierRemoteFragment3 keys: mode 0 closes the remote screen, any
 * other value sends R.id.button_ok.
 */
public final class SettingsFinishOkListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragment3 fragment;

    public SettingsFinishOkListener(HaierRemoteFragment3 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.requireActivity().finish();
                return;
            default:
                fragment.showConnectionDialog(R.id.button_ok);
                return;
        }
    }
}
