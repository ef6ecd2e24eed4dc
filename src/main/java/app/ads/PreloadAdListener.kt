package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Drops the language screen's ad when its preload fails, so the splash goes straight home. */
class PreloadAdListener : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        NativeAdHelper.languageNativeAd = null
    }
}
