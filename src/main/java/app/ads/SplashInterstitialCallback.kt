/*
 * Completion handler that showSplashInterstitial attaches. It also keeps the shared
 * fullScreenAdShowing flag in step, true once shown and false again on dismissal, and it starts no
 * reload of the third slot.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Clears the third splash slot and calls onClosed on dismissal or show failure.
 */
class SplashInterstitialCallback(private val onClosed: () -> Unit) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        splashInterstitialThree = null
        fullScreenAdShowing = false
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        splashInterstitialThree = null
        onClosed()
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        fullScreenAdShowing = true
    }
}
