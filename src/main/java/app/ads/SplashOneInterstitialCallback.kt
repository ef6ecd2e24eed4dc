/*
 * Completion handler for the first splash slot: dismissal or show failure empties
 * splashInterstitialOne and calls onClosed. On show it sets interstitialShown as well as
 * fullScreenAdShowing.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class SplashOneInterstitialCallback(private val onClosed: () -> Unit) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        splashInterstitialOne = null
        fullScreenAdShowing = false
        onClosed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        splashInterstitialOne = null
        onClosed.invoke()
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        interstitialShown = true
        fullScreenAdShowing = true
    }
}
