package v8

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.showInterstitialWithResult
import app.remote.AppUtils
import com.example.remote9d.utils.ActivityObserver
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The other build's analytics and ad-config object (also core.Analytics, managers.Analytics):
 * events and screen views go to Firebase Analytics, the ad unit ids are AppUtils' slots, and
 * interstitials are the app's own.
 */
object Analytics {
    /** Work the screens post to run on the main thread after the current event. */
    val actionQueue = Handler(Looper.getMainLooper())

    val NATIVE_HOME_AD_ID: String get() = AppUtils.nativeHome
    val BANNER_HOME_AD_ID: String get() = AppUtils.bannerAdUnitId
    val nativeAdUnitId: String get() = AppUtils.nativeAdUnitId
    val bannerAdUnitId: String get() = AppUtils.bannerAdUnitId

    /** False once ads are turned off for this user. */
    val isEnabled: Boolean get() = !AppUtils.adsDisabled

    val adManager = InterstitialManager
    val interstitialManager = InterstitialManager

    /** Back on the pager remote: the interstitial first, then the screen's callback (true once it is over). */
    val dispatcher = Dispatcher

    object Dispatcher {
        fun register(callback: (Boolean) -> Unit) = InterstitialManager.showAd { callback(true) }
    }

    fun logEvent(context: Context, name: String, details: String) =
        AppUtils.logAnalyticsEvent(context, name, details)

    fun logScreenView(context: Context, screenName: String, screenClass: String) {
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        })
    }

    fun logScreen(context: Context, screenName: String, screenClass: String) =
        logScreenView(context, screenName, screenClass)

    /** Shows the held interstitial over the current screen, then runs onDone (at once when none is held). */
    object InterstitialManager {
        fun showAd(onDone: () -> Unit) {
            val activity = ActivityObserver.currentActivity
            if (activity == null) onDone() else activity.showInterstitialWithResult { onDone() }
        }
    }
}
