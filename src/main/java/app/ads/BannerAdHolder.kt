package app.ads

import com.google.android.gms.ads.AdView

object BannerAdHolder {
    /**
     * Shared by listeners; null until a screen builds its banner and after that screen stops.
     */
    var bannerAdView: AdView? = null
}
