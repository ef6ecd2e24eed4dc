package com.applovin.impl.mediation.debugger.ui.testmode;

import com.example.remote9d.ui.fragments.RemoteFragment;
import app.remote.ui.RemoteFragmentKeys;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.ui.activities.VoiceCommandActivity;
import app.remote.ui.RemoteInfoClickCoroutine;
import android.Manifest;
import android.os.Build;
import android.view.View;

import com.example.remote9d.ui.fragments.CastingFragment;
import com.example.remote9d.ui.fragments.IRRemoteFragment;

import app.remote.AppUtils;
import app.remote.ui.ChannelListCallback;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                if (owner instanceof CastingFragment) {
                    // Cast tab's audio tile: the audio permission, then the audio picker.
                    ((CastingFragment) owner).requestPermission(1, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (owner instanceof com.example.remote9d.ui.activities.IrTvsActivity) {
                    // IR TV list without an IR emitter: the Wi-Fi scan instead.
                    com.example.remote9d.ui.activities.IrTvsActivity activity = (com.example.remote9d.ui.activities.IrTvsActivity) owner;
                    activity.startActivity(new android.content.Intent(activity, com.example.remote9d.ui.activities.WifiScanningActivity.class));
                }
                break;
            case 6:
                if (owner instanceof IRRemoteFragment) {
                    // IR remote's channel-list key, sent when the phone has an IR emitter.
                    IRRemoteFragment fragment = (IRRemoteFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new ChannelListCallback(fragment));
                }
                if (owner instanceof com.example.remote9d.ui.activities.PinCodeActivity) {
                    // PIN screen's back button: no code goes back.
                    ((com.example.remote9d.ui.activities.PinCodeActivity) owner).finish();
                }
                break;
            case 2:
                if (owner instanceof TvScanningActivity) {
                    // Scanning screen's back button: the same as back (search stops, interstitial).
                    ((TvScanningActivity) owner).onBackPressed();
                }
                if (owner instanceof com.example.remote9d.ui.activities.IRTVCheckActivity) {
                    // IR check's error report: the feedback dialog.
                    com.example.remote9d.ui.activities.IRTVCheckActivity activity = (com.example.remote9d.ui.activities.IRTVCheckActivity) owner;
                    com.example.remote9d.random.RemoteDialogs.showFeedbackDialog(activity, activity.getString(com.universal.tv.remote.control.alltv.smart.remote.R.string.feedback_base_url));
                }
                break;
            case 3:
                if (owner instanceof VoiceCommandActivity) {
                    // Voice screen's back button.
                    ((VoiceCommandActivity) owner).onBackPressed();
                }
                break;
            case 8:
                if (owner instanceof RemoteFragment) {
                    // Wi-Fi remote's info key.
                    RemoteFragment fragment = (RemoteFragment) owner;
                    RemoteFragmentKeys.press(fragment, "KEY_INFO", "info", new RemoteInfoClickCoroutine(fragment), VizioKeyCode.INFO, device -> {
                        MouseControl mouse = device.getCapability(MouseControl.class);
                        if (mouse != null) {
                            mouse.button("INFO");
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }
                if (owner instanceof com.example.remote9d.ui.activities.RemoteBehaviourActivity) {
                    // Remote behaviour's back button.
                    ((com.example.remote9d.ui.activities.RemoteBehaviourActivity) owner).finish();
                }
                break;
            case 10:
                if (owner instanceof com.example.remote9d.ui.activities.RemoteSettingActivity) {
                    // Remote settings' other-settings row: back to the settings it was opened from.
                    ((com.example.remote9d.ui.activities.RemoteSettingActivity) owner).finish();
                }
                break;
            case 9:
                if (owner instanceof com.example.remote9d.ui.activities.RemoteLayoutActivity) {
                    // Remote layout's first card.
                    ((com.example.remote9d.ui.activities.RemoteLayoutActivity) owner).setLayoutType(1);
                }
                break;
            case 7:
                if (owner instanceof com.example.remote9d.ui.activities.PremiumActivity) {
                    // Premium's restore: ask the store for owned subscriptions.
                    ((com.example.remote9d.ui.activities.PremiumActivity) owner).billing().restore();
                }
                break;
            case 5:
                if (owner instanceof com.example.remote9d.ui.activities.LGKeyboardActivity) {
                    // LG keyboard's panel close button.
                    ((com.example.remote9d.ui.activities.LGKeyboardActivity) owner).finish();
                }
                break;
            default:
                break;
        }
    }
}
