/*
 * Shows an interstitial when the Wi-Fi option is picked, then runs the scan action as its
 * callback.
 */
package app.ui.handlers

import app.ads.InterstitialAds
import com.example.remote9d.ui.activities.TvSearchActivity

class TvSearchWifiAction(private val activity: TvSearchActivity) : Function0<Unit> {
    override fun invoke() {
        InterstitialAds.showSplashInterstitial(activity, TvSearchScanAction(activity))
    }
}
