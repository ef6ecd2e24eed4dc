package com.applovin.impl.mediation.debugger.ui.testmode;

import com.example.remote9d.ui.activities.VoiceCommandActivity;
import android.view.View;

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.example.remote9d.ui.fragments.IRRemoteFragment;
import com.example.remote9d.ui.fragments.SettingFragmentMain;

import app.remote.AppUtils;
import app.remote.ui.Button7ToggleListener;
import app.remote.ui.ChangeThemeDialog;
import app.remote.ui.IRControlFragment;
import app.remote.ui.IrAvToggleListener;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class e_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                if (owner instanceof RemoteTypeSelectionActivity) {
                    // Type selection's back key.
                    ((RemoteTypeSelectionActivity) owner).onBackPressed();
                }
                break;
            case 5:
                if (owner instanceof IRControlFragment) {
                    // IR keypad's 7 key, sent when the phone has an IR emitter.
                    IRControlFragment fragment = (IRControlFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new Button7ToggleListener(fragment));
                }
                break;
            case 6:
                if (owner instanceof IRRemoteFragment) {
                    // IR remote's enter key: the AV (input) code.
                    IRRemoteFragment fragment = (IRRemoteFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new IrAvToggleListener(fragment));
                }
                break;
            case 8:
                if (owner instanceof SettingFragmentMain) {
                    // Settings' theme row: the theme sheet.
                    SettingFragmentMain fragment = (SettingFragmentMain) owner;
                    new ChangeThemeDialog().show(fragment.getChildFragmentManager(), "ChangeThemeDialog");
                }
                break;
            case 3:
                if (owner instanceof VoiceCommandActivity) {
                    // Voice screen's listening animation: a tap stops listening.
                    ((VoiceCommandActivity) owner).toggleVoiceMode();
                }
                break;
            default:
                break;
        }
    }
}
