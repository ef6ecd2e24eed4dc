/*
 * One listener class covers two buttons of the owning RemoteControlFragment. The constructor's
 * index decides which resource id the fragment's showConnectionDialog receives.
 */
package app.remote.ui2;

import android.view.View;

import app.remote.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FragmentBSevenOrVolUpClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RemoteControlFragment owner;

    public FragmentBSevenOrVolUpClickListener(RemoteControlFragment fragment, int n) {
        this.caseIndex = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        BaseFragment fragment = this.owner;
        // Index 0 sends R.id.btn_seven. Any other index lands in the default branch and sends
        // R.id.volup, so callers only need 0 and one other value.
        switch (n) {
            case 0: {
                n = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.btn_seven);
                return;
            }
            default: {
                n = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.volup);
                return;
            }
        }
    }
}
