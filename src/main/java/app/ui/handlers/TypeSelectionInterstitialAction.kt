/*
 * Runs when Wi-Fi scanning is chosen on the type-selection screen. It first starts loading the
 * splash-two interstitial if that slot is empty. It then shows the Wi-Fi interstitial, with
 * WifiInterstitialCallback holding TvScanNavigation, or navigates at once when no such ad is held.
 */
package app.ui.handlers

import app.ads.InterstitialAds
import app.ads.SplashInterstitialTwoLoader
import app.ads.WifiInterstitialCallback
import app.remote.AppUtils
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class TypeSelectionInterstitialAction(private val activity: RemoteTypeSelectionActivity) : () -> Unit {
    override fun invoke(): Unit {
        // A new request is made only while the slot is null, and the result is handed to
        // SplashInterstitialTwoLoader.
        if (InterstitialAds.splashInterstitialTwo == null) {
            var request = AdRequest.Builder().build()
            var path = AppUtils.splashInterstitialTwoId
            InterstitialAd.load(activity, path, request, SplashInterstitialTwoLoader())
        }
        var navigateAction = TvScanNavigation(activity)
        var ad = InterstitialAds.wifiInterstitial
        if (ad != null) {
            val callback = WifiInterstitialCallback(navigateAction)
            ad.fullScreenContentCallback = callback
        }
        ad = InterstitialAds.wifiInterstitial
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
