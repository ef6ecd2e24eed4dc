/*
 * Completion handler for the IR button interstitial. Dismissal and show failure both empty the
 * slot, start a replacement load through the given activity, and then call onClosed, so the load
 * is already under way when the caller continues. Only dismissal clears fullScreenAdShowing.
 */
package app.ads

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class IrButtonInterstitialCallback(
    private val activity: RemoteTypeSelectionActivity,

    private val onClosed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        irButtonInterstitial = null
        fullScreenAdShowing = false

        activity.loadIrButtonInterstitial()
        onClosed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        irButtonInterstitial = null
        activity.loadIrButtonInterstitial()
        onClosed.invoke()
    }

    override fun onAdImpression() {

    }

    override fun onAdShowedFullScreenContent() {
        fullScreenAdShowing = true
    }
}
