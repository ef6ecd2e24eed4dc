package com.connectsdk.service.webos.lgcast.common.utils;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.fragments.RemoteFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.util.Locale;

import app.remote.MediaCastController;
import app.remote.ui.ControlFragment;
import app.remote.ui.FireTvFragment;
import app.remote.ui.RokuFragment;
import app.remote.ui.SettingFragment;

/**
 * The app's own listener (merged by R8 into this package): the Wi-Fi remote's bottom navigation.
 * Remote shows the connected TV's remote (Fire TV, Roku or the generic one, as RemoteActivity
 * chooses it), Control the number and colour pad, Settings the settings page.
 */
public final class e_2 implements NavigationBarView.OnItemSelectedListener {
    public final RemoteActivity activity;

    public e_2(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.control_fragment) {
            activity.showFragment(new ControlFragment());
        } else if (id == R.id.setting_fragment) {
            activity.showFragment(new SettingFragment());
        } else if (RemoteActivity.Companion.getHomeFragmentFirst()) {
            activity.showFragment(new FireTvFragment());
        } else {
            String names = MediaCastController.getInstance().device != null
                    ? MediaCastController.getInstance().device.getConnectedServiceNames() : null;
            if (names != null && names.toLowerCase(Locale.ROOT).contains("roku")) {
                activity.showFragment(new RokuFragment());
            } else {
                activity.showFragment(new RemoteFragment());
            }
        }
        return true;
    }
}
