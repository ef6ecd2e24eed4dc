package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/** Keeps the language screen's native ad that the splash preloads. */
class PreloadNativeAdListener : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeAdHelper.languageNativeAd?.destroy()
        NativeAdHelper.languageNativeAd = nativeAd
    }
}
