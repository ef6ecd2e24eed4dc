package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Clears the third splash slot on dismissal or show failure; onClosed fires only on dismissal.
 */
class SplashInterstitialCallback(private val onClosed: () -> Unit) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        splashInterstitialThree = null
        fullScreenAdShowing = false
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        splashInterstitialThree = null
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        fullScreenAdShowing = true
    }
}
