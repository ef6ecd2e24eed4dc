/*
 * Routes clicks from two buttons of the owning fragment to its showConnectionDialog. The index
 * stored at construction picks the resource id for each click.
 */
package app.remote.ui2;

import android.view.View;

import app.remote.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FragmentATwoOrRedClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HaierRemoteFragment3 owner;

    public FragmentATwoOrRedClickListener(HaierRemoteFragment3 fragment, int n) {
        this.caseIndex = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        BaseFragment fragment = this.owner;
        // Only 0 selects R.id.btn_two; any other index reaches the default branch and sends
        // R.id.r_buttton. Both branches return right after the single dialog call.
        switch (n) {
            case 0: {
                n = HaierRemoteFragment3.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.btn_two);
                return;
            }
            default: {
                n = HaierRemoteFragment3.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.r_buttton);
                return;
            }
        }
    }
}
