/*
 * Click handler for a HaierRemoteFragment2 whose action is fixed by mode at construction. Mode 0
 * finishes the hosting activity, and any other value asks the fragment to show its connection
 * dialog for button_ok.
 */
package app.remote.ui2;

import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class DialogOkClickListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragment2 fragment;

    public DialogOkClickListener(HaierRemoteFragment2 fragment, int mode) {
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
