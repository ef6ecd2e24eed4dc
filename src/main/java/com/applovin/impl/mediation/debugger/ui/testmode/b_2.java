package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.example.remote9d.ui.fragments.HomeFragment;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                if (owner instanceof HomeFragment) {
                    // Home's connect button: choose Wi-Fi or IR.
                    HomeFragment fragment = (HomeFragment) owner;
                    fragment.startActivity(new Intent(fragment.requireContext(), RemoteTypeSelectionActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
