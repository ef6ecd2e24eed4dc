/*
 * Turns a bottom-navigation tap into a fragment change on the owning screen. Only kind 5 has a
 * body; it serves the IR remote screen, and each handled tap returns true so the bar marks that
 * item as selected.
 */
package com.applovin.impl.sdk.ad;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.example.remote9d.ui.activities.IRRemoteActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import app.remote.ui.IRControlFragment;
import app.remote.ui.SettingFragment;

/**
 * The app's own listeners (merged by R8 into this package); the kind picks the body.
 */
public final class n_2 implements NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any kind other than 5 returns false, so the bar keeps its previous item selected.
        switch (kind) {
            case 5: {
                // IR remote's bottom navigation: remote keys, number and colour keys, settings.
                IRRemoteActivity activity = (IRRemoteActivity) owner;
                int id = item.getItemId();
                if (id == R.id.remote_fragment) {
                    activity.showFragment(new IRRemoteFragment());
                } else if (id == R.id.control_fragment) {
                    activity.showFragment(new IRControlFragment());
                } else {
                    // Every item id other than the two above lands here, including the settings
                    // item.
                    activity.showFragment(new SettingFragment());
                }
                return true;
            }
            default:
                return false;
        }
    }
}
