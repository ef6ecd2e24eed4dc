/*
 * Click handler for a HaierRemoteAltFragment: int 0 opens the connection dialog for R.id.btn_four,
 * while any other value makes the button a toggle that calls AppUtils.animateLayouts with
 * remoteLayout1 and remoteLayout2 in an order set by remoteLayout2's visibility.
 */
package app.remote.ui2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RemoteFragmentBinding;

import app.remote.AppUtils;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FourNumPadToggleClickListener implements View.OnClickListener {
    public final int attemptCount;
    public final HaierRemoteAltFragment obtainInputSource;

    public FourNumPadToggleClickListener(HaierRemoteAltFragment haierRemoteAltFragment, int i) {
        attemptCount = i;
        obtainInputSource = haierRemoteAltFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (attemptCount) {
            case 0:
                obtainInputSource.showConnectionDialog(R.id.btn_four);
                return;
            default: {
                // The binding is read as RemoteFragmentBinding; only View.VISIBLE selects the
                // first branch, so a panel that is INVISIBLE or GONE is treated as hidden.
                View numPadView = ((RemoteFragmentBinding) obtainInputSource.binding).remoteLayout2;
                // Swap the visible panel between the number pad and the control layout
                if (numPadView.getVisibility() == View.VISIBLE) {
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // the click arrives.
                    Context context = obtainInputSource.requireContext();
                    ConstraintLayout controlLayout = ((RemoteFragmentBinding) obtainInputSource.binding).remoteLayout1;
                    ConstraintLayout numPadLayout = ((RemoteFragmentBinding) obtainInputSource.binding).remoteLayout2;
                    // Visible number pad: the control layout is passed first, the number pad
                    // second.
                    AppUtils.animateLayouts(context, controlLayout, numPadLayout);
                } else {
                    Context context = obtainInputSource.requireContext();
                    ConstraintLayout numPadLayout = ((RemoteFragmentBinding) obtainInputSource.binding).remoteLayout2;
                    ConstraintLayout controlLayout = ((RemoteFragmentBinding) obtainInputSource.binding).remoteLayout1;
                    // Hidden number pad: the order is reversed, with the number pad first.
                    AppUtils.animateLayouts(context, numPadLayout, controlLayout);
                }
                return;
            }
        }
    }
}
