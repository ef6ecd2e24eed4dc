/*
 * Click handler for a HaierRemoteFragmentAlt whose action depends on mode. Mode 0 passes btn_four
 * to showConnectionDialog, and any other mode swaps the two remote layouts in the fragment's
 * binding through AppUtils.animateLayouts.
 */
package app.remote.ui2;

import android.content.Context;
import android.view.View;

import com.universal.tv.remote.control.alltv.smart.remote.R;

import app.binding.RemoteFragmentBinding;
import app.remote.AppUtils;

public final class MainFourToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final HaierRemoteFragmentAlt fragment;

    public MainFourToggleClickListener(HaierRemoteFragmentAlt fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_four);
                return;
            default:
                // Swap between the number pad and the control pad
                View numPadLayout = ((RemoteFragmentBinding) fragment.binding).remoteLayout2;
                // The visibility of remoteLayout2 decides the argument order. When it is visible,
                // remoteLayout1 goes first and remoteLayout2 second; otherwise the order is
                // reversed, so repeated clicks alternate the direction. The binding field is cast
                // to RemoteFragmentBinding on each access, so it must hold that type.
                if (numPadLayout.getVisibility() == View.VISIBLE) {
                    Context context = fragment.requireContext();
                    AppUtils.animateLayouts(context, ((RemoteFragmentBinding) fragment.binding).remoteLayout1, ((RemoteFragmentBinding) fragment.binding).remoteLayout2);
                } else {
                    Context context = fragment.requireContext();
                    AppUtils.animateLayouts(context, ((RemoteFragmentBinding) fragment.binding).remoteLayout2, ((RemoteFragmentBinding) fragment.binding).remoteLayout1);
                }
                return;
        }
    }
}
