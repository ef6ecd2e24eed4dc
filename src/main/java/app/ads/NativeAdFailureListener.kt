/*
 * Clears the spare native ad slot, NativeAdHelper.nativeAdSpare, when a load fails; the other
 * overrides only call their super methods.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdFailureListener : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        NativeAdHelper.nativeAdSpare = null
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
