/*
 * Click handler for a FireTvFragment whose behaviour is set by an action code fixed at
 * construction: code 0 passes the hosting activity and a CloseActivityAction bound to the fragment
 * to InterstitialAds.showInterstitialWithResult, and any other code sends the "menu" command.
 */
package app.remote.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAds;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final FireTvFragment fragment;

    public FragmentClickListener(FireTvFragment fireTvFragment, int i) {
        this.action = i;
        this.fragment = fireTvFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1, a negative value or any other number takes the default branch.
        switch (this.action) {
            case 0:
                FireTvFragment fireTvFragment = this.fragment;
                int i = FireTvFragment.DEFAULT_FLAG;
                FragmentActivity requireActivity = fireTvFragment.requireActivity();
                InterstitialAds.showInterstitialWithResult(requireActivity, new CloseActivityAction(fireTvFragment));
                return;
            default:
                FireTvFragment fireTvFragment2 = this.fragment;
                int i2 = FireTvFragment.DEFAULT_FLAG;
                fireTvFragment2.sendCommand("menu");
                return;
        }
    }
}
