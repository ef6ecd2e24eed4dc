/*
 * Completion handler for the wifi interstitial slot that WifiInterstitialLoader fills. Dismissal
 * or show failure empties the slot before calling onClosed, and fullScreenAdShowing is raised on
 * show and lowered on dismissal. No reload starts here.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class WifiInterstitialCallback(private val onClosed: () -> Unit) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        wifiInterstitial = null
        // interstitialCompleted is set only on dismissal; a show failure only calls onClosed.
        interstitialCompleted = true
        fullScreenAdShowing = false
        onClosed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        wifiInterstitial = null
        onClosed.invoke()
    }

    override fun onAdImpression() {

    }

    override fun onAdShowedFullScreenContent() {
        fullScreenAdShowing = true
    }
}
