/*
 * Click handler for a RokuFragment in which the constructor index picks the action: 0 shows an
 * interstitial ad, and any other value sends the instant-replay key.
 */
package app.remote.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAds;

public final class InstantReplayClickListener implements View.OnClickListener {
    public final int index;
    public final RokuFragment fragment;

    public InstantReplayClickListener(RokuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RokuFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                int num = RokuFragment.DEFAULT_VALUE;
                FragmentActivity fragmentActivity = fragment.requireActivity();
                // A RokuFinishListener built for the same fragment is handed over as the result
                // callback. requireActivity throws if the fragment is detached.
                InterstitialAds.showInterstitialWithResult(fragmentActivity, new RokuFinishListener(fragment));
                break;
            }
            default: {
                int num = RokuFragment.DEFAULT_VALUE;
                fragment.sendKeyCommand("InstantReplay");
                break;
            }
        }
    }
}
