/*
 * Serves two buttons of the owning NumPadFragment. Index 0 finishes the hosting activity, while
 * any other index passes R.id.button_ok to showConnectionDialog.
 */
package app.remote.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FragmentDCloseOrOkClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NumPadFragment owner;

    public FragmentDCloseOrOkClickListener(NumPadFragment fragment, int n) {
        this.caseIndex = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        NumPadFragment fragment = this.owner;
        // Every index other than 0 takes the default branch.
        switch (n) {
            case 0: {
                n = NumPadFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // finish runs only while an activity hosts it.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                n = NumPadFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.button_ok);
                return;
            }
        }
    }
}
