package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** Keeps the splash's app-open ad when it loads and then lets the splash move on. */
class AppOpenLoadCallback(private val onLoaded: (Boolean) -> Unit) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdHolder.appOpenAd = ad
        onLoaded(true)
    }

    // A failed load leaves the splash to its timer.
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppOpenAdHolder.appOpenAd = null
    }
}
