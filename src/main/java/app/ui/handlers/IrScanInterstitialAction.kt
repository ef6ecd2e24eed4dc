/*
 * Runs when IR scanning is chosen on the type-selection screen. It first starts loading the
 * splash-three interstitial if that slot is empty. It then shows the IR-button interstitial, with
 * IrButtonInterstitialCallback holding IrScanNavigation, or navigates at once when no such ad is
 * held.
 */
package app.ui.handlers

import app.ads.InterstitialAds
import app.ads.IrButtonInterstitialCallback
import app.ads.SplashInterstitialThreeLoader
import app.remote.AppUtils
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class IrScanInterstitialAction(private val activity: RemoteTypeSelectionActivity) : () -> Unit {
    override fun invoke(): Unit {
        // A new request is made only while the slot is null, and the result is handed to
        // SplashInterstitialThreeLoader.
        if (InterstitialAds.splashInterstitialThree == null) {
            var request = AdRequest.Builder().build()
            var path = AppUtils.splashInterstitialThreeId
            InterstitialAd.load(activity, path, request, SplashInterstitialThreeLoader())
        }
        var navigateAction = IrScanNavigation(activity)
        var ad = InterstitialAds.irButtonInterstitial
        if (ad != null) {
            val callback = IrButtonInterstitialCallback(activity, navigateAction)
            ad.fullScreenContentCallback = callback
        }
        ad = InterstitialAds.irButtonInterstitial
        // This becomes non-null only after show() is called, so direct navigation happens just
        // when no ad was shown; otherwise navigation is left to the callback that was given
        // navigateAction.
        var shown: Unit? = null
        if (ad != null) {
            ad.show(activity)
            shown = Unit
        }
        if (shown == null) navigateAction.invoke()
    }
}
