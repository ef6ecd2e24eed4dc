/*
 * Click handler for a NumPadFragment: with int 0 it opens the connection dialog for R.id.btn_four,
 * and with any other value it calls AppUtils.animateLayouts on the fragment's two layouts,
 * choosing the argument order from the number pad's current visibility.
 */
package app.remote.ui2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RemoteFragmentBinding;

import app.remote.AppUtils;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FourNumPadToggleAltClickListener implements View.OnClickListener {
    public final int obtainInputSource;
    public final NumPadFragment fragment;

    public FourNumPadToggleAltClickListener(NumPadFragment numPadFragment, int i) {
        obtainInputSource = i;
        fragment = numPadFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (obtainInputSource) {
            case 0:
                fragment.showConnectionDialog(R.id.btn_four);
                return;
            default: {
                // The fragment's binding is cast to RemoteFragmentBinding, so it must hold that
                // type; only View.VISIBLE counts as shown, while INVISIBLE and GONE both take the
                // else branch.
                View numPadView = ((RemoteFragmentBinding) fragment.binding).remoteLayout2;
                // Swap the visible panel between the number pad and the control layout
                if (numPadView.getVisibility() == View.VISIBLE) {
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // so this click needs an attached fragment.
                    Context context = fragment.requireContext();
                    ConstraintLayout controlLayout = ((RemoteFragmentBinding) fragment.binding).remoteLayout1;
                    ConstraintLayout numPadLayout = ((RemoteFragmentBinding) fragment.binding).remoteLayout2;
                    // Number pad visible: remoteLayout1 goes first and remoteLayout2 second.
                    AppUtils.animateLayouts(context, controlLayout, numPadLayout);
                } else {
                    Context context = fragment.requireContext();
                    ConstraintLayout numPadLayout = ((RemoteFragmentBinding) fragment.binding).remoteLayout2;
                    ConstraintLayout controlLayout = ((RemoteFragmentBinding) fragment.binding).remoteLayout1;
                    // Same two layouts with the order reversed, remoteLayout2 first.
                    AppUtils.animateLayouts(context, numPadLayout, controlLayout);
                }
                return;
            }
        }
    }
}
