/*
 * Serves two buttons of the owning RemoteControlFragment. Index 0 passes R.id.btn_four to
 * showConnectionDialog, and any other index switches between remoteLayout1 and remoteLayout2 of
 * the fragment's view binding. The direction comes from remoteLayout2's current visibility, read
 * again on every click, so no toggle state lives in this listener.
 */
package app.remote.ui2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.binding.RemoteFragmentBinding;
import app.remote.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FragmentBFourOrPadToggleListener implements View.OnClickListener {
    /**
     * Set once in the constructor. 0 selects the first button; any other value selects the layout
     * toggle.
     */
    public final int caseIndex;
    public final RemoteControlFragment owner;

    public FragmentBFourOrPadToggleListener(RemoteControlFragment fragment, int n) {
        this.caseIndex = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        RemoteControlFragment fragment = this.owner;
        // checkNotNullParameter throws NullPointerException for a null owner, which the
        // constructor never checks, so such a listener fails on its first click.
        switch (n) {
            case 0: {
                n = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.btn_four);
                return;
            }
            default: {
                n = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding must be non-null when this runs; checkNotNull throws
                // NullPointerException otherwise, so clicks must arrive while the fragment's view
                // binding is set.
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Only remoteLayout2's visibility is tested; remoteLayout1 is not inspected before
                // choosing the order.
                View numPad = ((RemoteFragmentBinding) binding).remoteLayout2;
                Intrinsics.checkNotNullExpressionValue(numPad, "binding.remoteLayout2");
                // Swap between the control layout and the number pad
                if (numPad.getVisibility() == 0) {
                    String path = AppUtils.path;
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // so the animation call is never reached in that case.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ConstraintLayout first = ((RemoteFragmentBinding) binding1).remoteLayout1;
                    Intrinsics.checkNotNullExpressionValue(first, "binding.remoteLayout1");
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ConstraintLayout second = ((RemoteFragmentBinding) binding2).remoteLayout2;
                    Intrinsics.checkNotNullExpressionValue(second, "binding.remoteLayout2");
                    // With remoteLayout2 visible it is the second argument; the else branch swaps
                    // the two arguments.
                    AppUtils.animateLayouts(context, first, second);
                } else {
                    // Taken for both INVISIBLE and GONE, because only visibility 0 (View.VISIBLE)
                    // goes to the branch above.
                    String path = AppUtils.path;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ConstraintLayout first = ((RemoteFragmentBinding) binding1).remoteLayout2;
                    Intrinsics.checkNotNullExpressionValue(first, "binding.remoteLayout2");
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ConstraintLayout second = ((RemoteFragmentBinding) binding2).remoteLayout1;
                    Intrinsics.checkNotNullExpressionValue(second, "binding.remoteLayout1");
                    AppUtils.animateLayouts(context, first, second);
                }
                return;
            }
        }
    }
}
