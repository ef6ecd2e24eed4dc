package com.applovin.mediation.nativeAds;

import com.example.remote9d.ui.fragments.RemoteFragment;
import app.remote.MediaCastController;
import com.example.remote9d.ui.activities.TouchpadActivity;
import app.remote.ui.KeyboardDialog;
import com.connectsdk.device.ConnectableDevice;
import com.example.remote9d.utils.ExtFuncsKt;
import com.universal.tv.remote.control.alltv.smart.remote.R;
import app.remote.ui.FireTvFragment;
import android.content.Intent;
import android.view.View;

import com.example.remote9d.ui.activities.HomeActivity;
import com.example.remote9d.ui.activities.LanguageSelectionActivity;
import com.example.remote9d.ui.activities.TvSearchActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;

import app.binding.AbstractTvSearchBinding;
import app.remote.AppUtils;
import app.remote.ui.Button2PresetSwitchHandler;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrOkPressListener;

import prefs.PreferenceStore;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // Language screen's Continue: keep the picked language and go home.
                LanguageSelectionActivity activity = (LanguageSelectionActivity) owner;
                PreferenceStore.getDefaultFile().putString("currentLanguageCode", activity.getSelectedLanguageCode());
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
            }
            case 5:
                if (owner instanceof TvSearchActivity) {
                    // Brand search's clear key empties the search field (the list shows all again).
                    AbstractTvSearchBinding binding = ((TvSearchActivity) owner).getBinding();
                    if (binding != null) {
                        binding.searchInput.setText("");
                    }
                }
                break;
            case 7:
                if (owner instanceof IRControlFragment) {
                    // IR keypad's 2 key, sent when the phone has an IR emitter.
                    IRControlFragment fragment = (IRControlFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new Button2PresetSwitchHandler(fragment));
                }
                break;
            case 8:
                if (owner instanceof IRRemoteFragment) {
                    // IR remote's OK key.
                    IRRemoteFragment fragment = (IRRemoteFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new IrOkPressListener(fragment));
                }
                break;
            case 4:
                if (owner instanceof TouchpadActivity) {
                    // Touchpad's back button closes the touchpad.
                    ((TouchpadActivity) owner).onBackPressed();
                }
                break;
            case 6:
                if (owner instanceof FireTvFragment) {
                    // Fire TV remote's back key.
                    ((FireTvFragment) owner).sendCommand("back");
                }
                break;
            case 9:
                if (owner instanceof RemoteFragment) {
                    // Wi-Fi remote's keypad key: the keyboard sheet that types into the TV.
                    RemoteFragment fragment = (RemoteFragment) owner;
                    ConnectableDevice device = MediaCastController.getInstance().device;
                    if (device != null && device.isConnected()) {
                        new KeyboardDialog().show(fragment.getChildFragmentManager(), "keyboard");
                    } else {
                        ExtFuncsKt.toast(fragment.requireContext(), fragment.getString(R.string.tv_disconnected_connect_again));
                    }
                }
                break;
            default:
                break;
        }
    }
}
