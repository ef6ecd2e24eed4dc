package com.applovin.impl.mediation.debugger.ui.testmode;

import com.example.remote9d.ui.fragments.RemoteFragment;
import app.remote.ui.RemoteFragmentKeys;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.VoiceCommandActivity;
import app.remote.ui.NavRightCoroutine;
import android.Manifest;
import android.os.Build;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.example.remote9d.ui.fragments.CastingFragment;
import com.example.remote9d.ui.fragments.IRRemoteFragment;

import app.remote.AppUtils;
import app.remote.ui.Button6PressListener;
import app.remote.ui.IRControlFragment;
import app.remote.ui.InstructionsDialogFragment;
import app.remote.ui.IrMuteToggleListener;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                if (owner instanceof RemoteTypeSelectionActivity) {
                    // Type selection's menu key: the sheet that explains the two remote types.
                    RemoteTypeSelectionActivity activity = (RemoteTypeSelectionActivity) owner;
                    new InstructionsDialogFragment().show(activity.getSupportFragmentManager(), "");
                }
                break;
            case 3:
                if (owner instanceof CastingFragment) {
                    // Cast tab's video tile: the video permission, then the video picker.
                    ((CastingFragment) owner).requestPermission(2, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            case 5:
                if (owner instanceof IRControlFragment) {
                    // IR keypad's 6 key, sent when the phone has an IR emitter.
                    IRControlFragment fragment = (IRControlFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new Button6PressListener(fragment));
                }
                if (owner instanceof com.example.remote9d.ui.activities.PremiumActivity) {
                    // Premium's policy link.
                    app.remote.AppUtils.openPrivacyPolicy((com.example.remote9d.ui.activities.PremiumActivity) owner);
                }
                break;
            case 6:
                if (owner instanceof IRRemoteFragment) {
                    // IR remote's mute key.
                    IRRemoteFragment fragment = (IRRemoteFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new IrMuteToggleListener(fragment));
                }
                if (owner instanceof com.example.remote9d.ui.activities.RemoteSettingActivity) {
                    // Remote settings' back button.
                    ((com.example.remote9d.ui.activities.RemoteSettingActivity) owner).finish();
                }
                break;
            case 2:
                if (owner instanceof VoiceCommandActivity) {
                    // Voice screen's mic: start listening (or stop when already listening).
                    ((VoiceCommandActivity) owner).toggleVoiceMode();
                }
                if (owner instanceof com.example.remote9d.ui.activities.IrTvsActivity) {
                    // IR TV list's info: the sheet that explains the remote types.
                    new app.remote.ui.InstructionsDialogFragment().show(((com.example.remote9d.ui.activities.IrTvsActivity) owner).getSupportFragmentManager(), "");
                }
                break;
            case 7:
                if (owner instanceof RemoteFragment) {
                    // Wi-Fi remote's right arrow.
                    RemoteFragment fragment = (RemoteFragment) owner;
                    RemoteFragmentKeys.press(fragment, "KEY_RIGHT", "dpad_right", new NavRightCoroutine(fragment), VizioKeyCode.KEY_RIGHT, device -> {
                        KeyControl keys = device.getCapability(KeyControl.class);
                        if (keys != null) {
                            keys.right(null);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            case 4:
                if (owner instanceof com.example.remote9d.ui.activities.PinCodeActivity) {
                    // PIN screen's Submit: the entered code goes back to the caller.
                    com.example.remote9d.ui.activities.PinCodeActivity activity = (com.example.remote9d.ui.activities.PinCodeActivity) owner;
                    activity.returnPinResult(activity.getEnteredPin());
                }
                break;
            default:
                break;
        }
    }
}
