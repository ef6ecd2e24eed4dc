/*
 * One listener class covers two buttons of the owning RemoteControlFragment. The index fixed at
 * construction selects which resource id goes to showConnectionDialog on each click.
 */
package app.remote.ui2;

import android.view.View;

import app.remote.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import com.universal.tv.remote.control.alltv.smart.remote.R;

public final class FragmentBEightOrChannelUpClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RemoteControlFragment owner;

    public FragmentBEightOrChannelUpClickListener(RemoteControlFragment fragment, int n) {
        this.caseIndex = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.caseIndex;
        BaseFragment fragment = this.owner;
        // Index 0 sends R.id.btn_eight. Every other value takes the default branch and sends
        // R.id.chanel_up, so there is no invalid-index path.
        switch (n) {
            case 0: {
                n = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.btn_eight);
                return;
            }
            default: {
                n = RemoteControlFragment.INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showConnectionDialog(R.id.chanel_up);
                return;
            }
        }
    }
}
