package app.ads

import com.google.android.gms.ads.AdView

object BannerAdHolder {
    /**
     * Shared by listeners; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerAdView: AdView
}
