package com.applovin.impl.mediation.debugger.ui.testmode;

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
                    ((CastingFragment) owner).requestPermission(1, Build.VERSION.SDK_INT >= 33
                            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            case 6:
                if (owner instanceof IRRemoteFragment) {
                    // IR remote's channel-list key, sent when the phone has an IR emitter.
                    IRRemoteFragment fragment = (IRRemoteFragment) owner;
                    AppUtils.isIRAvailable(fragment.requireContext(), new ChannelListCallback(fragment));
                }
                break;
            default:
                break;
        }
    }
}
