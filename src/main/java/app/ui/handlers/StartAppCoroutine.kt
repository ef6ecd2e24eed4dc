/*
 * Decides which ad, if any, the splash screen shows before moving on. A firstOpen preference, true
 * by default, selects the app-open ad; otherwise the first splash interstitial is used. When the
 * chosen ad exists, the ad overlay is shown, and a fallback that removes the screen's handler and
 * calls navigateNext is wrapped in the ad's full-screen callback. The ad is then shown. Without
 * the ad, navigateNext runs at once. Nothing here clears firstOpen.
 */
package app.ui.handlers

import app.ads.AppOpenAdHolder
import app.ads.AppOpenFullScreenCallback
import app.ads.InterstitialAds
import app.ads.SplashOneInterstitialCallback
import prefs.PreferenceStore
import com.example.remote9d.ui.activities.SplashScreen
import com.example.remote9d.utils.removeHandler
import com.example.remote9d.utils.visible
import kotlinx.coroutines.CoroutineScope

class StartAppCoroutine(val screen: SplashScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // First launch shows the app-open ad, later launches the splash interstitial
        if (PreferenceStore.getInstance().getBoolean("firstOpen", true)) {
            if (AppOpenAdHolder.appOpenAd != null) {

                screen.binding?.adOverlay?.visible()

                val decision = OpenAppAdFallback(screen)
                try {
                    // The shared holder is read again because it is a mutable property; if it
                    // became null, the fallback navigates instead.
                    if (AppOpenAdHolder.appOpenAd != null) {
                        (AppOpenAdHolder.appOpenAd)?.fullScreenContentCallback =
                            AppOpenFullScreenCallback(decision)
                        AppOpenAdHolder.appOpenAd?.show(screen)
                    } else {
                        decision.invoke()
                    }
                } catch (e: java.lang.Exception) {
                    // A failure while showing still runs the fallback, so navigateNext is reached.
                    e.printStackTrace()
                    decision.invoke()
                }
            } else {
                screen.navigateNext()
            }
        } else {
            if (InterstitialAds.splashInterstitialOne != null) {
                screen.binding?.adOverlay?.visible()

                val decision = InterstitialAdFallback(screen)
                InterstitialAds.splashInterstitialOne?.fullScreenContentCallback =
                    SplashOneInterstitialCallback(decision)
                (InterstitialAds.splashInterstitialOne)?.show(screen) ?: run {
                    // Runs only when the safe call yields null, such as when splashInterstitialOne
                    // was cleared after the check above.
                    decision.invoke()
                }
            } else {
                screen.navigateNext()
            }
        }
    }

    /**
     * Removes the screen's handler before calling navigateNext; its body matches
     * InterstitialAdFallback.
     */
    class OpenAppAdFallback(val screen: SplashScreen) : () -> Unit {
        override fun invoke() {
            screen.removeHandler()
            screen.navigateNext()
        }

    }


    class InterstitialAdFallback(val screen: SplashScreen) : () -> Unit {
        override fun invoke() {
            screen.removeHandler()
            screen.navigateNext()
        }
    }
}
