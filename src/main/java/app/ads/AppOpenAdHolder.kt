package app.ads

import com.google.android.gms.ads.appopen.AppOpenAd

/** The splash's app-open ad, held from its load until it is shown. */
object AppOpenAdHolder {
    var appOpenAd: AppOpenAd? = null
}
