package com.applovin.impl.mediation.debugger.ui.testmode;

import com.example.remote9d.ui.fragments.RemoteFragment;
import app.remote.RemoteKeySender;
import app.remote.ui.RemoteFragmentKeys;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import app.remote.ui.FireTvFragment;
import app.remote.ui.RemoteHomeClickCoroutine;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.example.remote9d.ui.fragments.CastingFragment;
import com.example.remote9d.ui.fragments.HomeFragment;
import com.example.remote9d.ui.fragments.IRRemoteFragment;

import app.remote.ui.InstructionsDialogFragment;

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
            case 2:
                if (owner instanceof CastingFragment) {
                    // Cast tab's photo tile: the photo permission, then the photo picker.
                    ((CastingFragment) owner).requestPermission(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (owner instanceof com.example.remote9d.ui.activities.IRTVCheckActivity) {
                    // IR check's No: the TV did not answer, back to the brand list.
                    ((com.example.remote9d.ui.activities.IRTVCheckActivity) owner).finish();
                }
                break;
            case 5:
                if (owner instanceof HomeFragment) {
                    // Home's connect button: choose Wi-Fi or IR.
                    HomeFragment fragment = (HomeFragment) owner;
                    fragment.startActivity(new Intent(fragment.requireContext(), RemoteTypeSelectionActivity.class));
                }
                if (owner instanceof com.example.remote9d.ui.activities.RemoteLayoutActivity) {
                    // Remote layout's second card.
                    ((com.example.remote9d.ui.activities.RemoteLayoutActivity) owner).setLayoutType(2);
                }
                break;
            case 6:
                if (owner instanceof IRRemoteFragment) {
                    // IR remote's back key: the activity's back (it finishes from the remote page).
                    ((IRRemoteFragment) owner).requireActivity().onBackPressed();
                }
                if (owner instanceof com.example.remote9d.ui.activities.RemoteSettingActivity) {
                    // Remote settings' layout row.
                    com.example.remote9d.ui.activities.RemoteSettingActivity activity = (com.example.remote9d.ui.activities.RemoteSettingActivity) owner;
                    activity.startActivity(new android.content.Intent(activity, com.example.remote9d.ui.activities.RemoteLayoutActivity.class));
                }
                break;
            case 7:
                if (owner instanceof InstructionsDialogFragment) {
                    // The instructions sheet closes on its text.
                    ((InstructionsDialogFragment) owner).dismiss();
                }
                break;
            case 4:
                if (owner instanceof FireTvFragment) {
                    // Fire TV remote's TV key: the programme guide.
                    ((FireTvFragment) owner).sendCommand("epg");
                }
                if (owner instanceof com.example.remote9d.ui.activities.PremiumActivity) {
                    // Premium's close button: the same as back.
                    ((com.example.remote9d.ui.activities.PremiumActivity) owner).onBackPressed();
                }
                break;
            case 8:
                if (owner instanceof RemoteFragment) {
                    // Wi-Fi remote's home key (a Samsung on the legacy transport knows it as
                    // KEY_CONTENTS, as the touchpad's home key sends it).
                    RemoteFragment fragment = (RemoteFragment) owner;
                    String samsungKey = RemoteKeySender.getInstance(fragment.requireContext()).useAltTransport ? "KEY_CONTENTS" : "KEY_HOME";
                    RemoteFragmentKeys.press(fragment, samsungKey, "home", new RemoteHomeClickCoroutine(fragment), VizioKeyCode.HOME, device -> {
                        KeyControl keys = device.getCapability(KeyControl.class);
                        if (keys != null) {
                            keys.home(null);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            case 3:
                if (owner instanceof com.example.remote9d.ui.activities.LGKeyboardActivity) {
                    // LG keyboard's close button.
                    ((com.example.remote9d.ui.activities.LGKeyboardActivity) owner).finish();
                }
                break;
            default:
                break;
        }
    }
}
