/*
 * Load callback for the first splash slot: a loaded ad is stored in splashInterstitialOne, and a
 * failure logs code and message and leaves the slot null.
 */
package app.ads

import com.example.remote9d.utils.showLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashInterstitialOneLoader : InterstitialAdLoadCallback() {

    override fun onAdLoaded(p0: InterstitialAd) {
        splashInterstitialOne = p0
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        showLog("splash_Inter", "${p0.code} | ${p0.message}")
        splashInterstitialOne = null
    }
}
