/*
 * Lets Java reach app.ads' top-level interstitial state and Activity extensions as static members.
 * Each property reads and writes its matching top-level variable, so a value set here is the one
 * other code reads there. Each function forwards to the extension of the same name on the given
 * activity. splashInterstitial is the only one with its own body.
 */
package app.ads

import android.app.Activity
import com.example.remote9d.ui.activities.BaseActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial slots and calls of InterstitialAds.kt as one object, the form in which the
 * screens and handlers call them (InterstitialAds.x(activity, ...)).
 */
object InterstitialAds {
    @JvmStatic var splashInterstitialOne: InterstitialAd?
        get() = app.ads.splashInterstitialOne
        set(value) { app.ads.splashInterstitialOne = value }
    @JvmStatic var splashInterstitialTwo: InterstitialAd?
        get() = app.ads.splashInterstitialTwo
        set(value) { app.ads.splashInterstitialTwo = value }
    @JvmStatic var splashInterstitialThree: InterstitialAd?
        get() = app.ads.splashInterstitialThree
        set(value) { app.ads.splashInterstitialThree = value }
    @JvmStatic var wifiInterstitial: InterstitialAd?
        get() = app.ads.wifiInterstitial
        set(value) { app.ads.wifiInterstitial = value }
    @JvmStatic var irButtonInterstitial: InterstitialAd?
        get() = app.ads.irButtonInterstitial
        set(value) { app.ads.irButtonInterstitial = value }
    @JvmStatic var interstitialCompleted: Boolean
        get() = app.ads.interstitialCompleted
        set(value) { app.ads.interstitialCompleted = value }
    @JvmStatic var interstitialShown: Boolean
        get() = app.ads.interstitialShown
        set(value) { app.ads.interstitialShown = value }
    @JvmStatic var isInterstitialShown: Boolean
        get() = app.ads.interstitialShown
        /**
         * Kotlin would name this setter setInterstitialShown, clashing with interstitialShown's
         * setter; the explicit JvmName avoids that, while both still write the same flag.
         */
        @JvmName("setIsInterstitialShown") set(value) { app.ads.interstitialShown = value }

    @JvmStatic fun loadCastingInterstitial(activity: Activity) = activity.loadCastingInterstitial()
    @JvmStatic fun loadIrButtonInterstitial(activity: Activity) = activity.loadIrButtonInterstitial()
    @JvmStatic fun showCastingInterstitial(activity: Activity, onAdClosed: () -> Unit) =
        activity.showCastingInterstitial(onAdClosed)
    @JvmStatic fun showInterstitialWithResult(activity: Activity, onResult: (Boolean) -> Unit) =
        activity.showInterstitialWithResult(onResult)
    @JvmStatic fun showSplashInterstitial(activity: BaseActivity, onClosed: () -> Unit) =
        activity.showSplashInterstitial(onClosed)

    /** Shows the held splash interstitial, if any, and runs onClosed after it (or at once). */
    @JvmStatic fun splashInterstitial(activity: Activity, onClosed: () -> Unit) {
        // Only splash slot one is used. apply returns the ad itself, so onClosed runs at once only
        // when no ad is held, never right after show.
        app.ads.splashInterstitialOne?.apply {
            // The callback is attached before show, so onClosed is tied to this display of the ad.
            fullScreenContentCallback = SplashOneInterstitialCallback(onClosed)
            show(activity)
        } ?: onClosed.invoke()
    }
}
