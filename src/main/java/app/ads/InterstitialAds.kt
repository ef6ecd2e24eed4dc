/*
 * Holds the app's interstitial ads in top-level slots, with the load and show helpers around them.
 * Each slot stays null until a load callback stores an ad, and goes back to null when a load fails
 * or the ad is dismissed or fails to show, so a non-null slot means an ad ready to be shown once.
 * The show helpers attach a FullScreenContentCallback and show the cached ad. They call the
 * caller's lambda at once when no ad is cached, or later from the dismissal or show-failure
 * callback.
 */
package app.ads

import android.app.Activity
import app.remote.AppUtils
import com.example.remote9d.ui.activities.BaseActivity
import com.example.remote9d.utils.showLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The splash slots are filled by SplashInterstitialOneLoader, SplashInterstitialTwoLoader and
 * SplashInterstitialThreeLoader; showInterstitialWithResult consumes the second and
 * showSplashInterstitial the third.
 */
var splashInterstitialOne: InterstitialAd?=null
var splashInterstitialTwo: InterstitialAd?=null
var splashInterstitialThree: InterstitialAd?=null
var castingInterstitial: InterstitialAd?=null

var wifiInterstitial: InterstitialAd? = null
var irButtonInterstitial: InterstitialAd? = null

/**
 * WifiInterstitialCallback sets this to true after the wifi ad is dismissed.
 */
var interstitialCompleted: Boolean = false
/**
 * -1 means no casting ad has been shown yet; after a show it counts the skipped calls from 0 up to
 * 2, as traced in showCastingInterstitial.
 */
var castingShowCount = -1

/**
 * True between an ad's show callback and its dismissal callback; a show failure leaves it
 * unchanged in every callback here.
 */
var fullScreenAdShowing = false

/**
 * SplashOneInterstitialCallback sets this once the first splash ad is shown.
 */
var interstitialShown = false

/**
 * Starts a load only when the slot is empty, so an ad already waiting is not replaced; the result
 * arrives asynchronously, so a show call made right afterwards may still find the slot null.
 */
fun Activity.loadCastingInterstitial() {
    if (castingInterstitial == null) {
        InterstitialAd.load(
            this ,
            AppUtils.castingInterstitialId,
            AdRequest.Builder().build() ,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    showLog("casting_Inter" , "${p0.code} | ${p0.message}")
                    castingInterstitial = null
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    castingInterstitial = p0
                }
            })
    }
}

/** Loads the IR button interstitial unless one is already cached. */
fun Activity.loadIrButtonInterstitial() {
    if (irButtonInterstitial == null) {
        InterstitialAd.load(
            this ,
            AppUtils.irButtonInterstitialId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    showLog("ir_button_Inter" , "${p0.code} | ${p0.message}")
                    irButtonInterstitial = null
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    irButtonInterstitial = p0
                }
            }
        )
    }
}

/**
 * The callback is attached on every call, even when the ad is then skipped; it only takes effect
 * when show runs. Worked count: -1 shows the ad and resets to 0; the next two calls raise it to 1
 * and then 2 and call onAdClosed at once; the fourth call sees 2 and shows again. The counter
 * moves only while an ad is cached, and with an empty slot onAdClosed runs without counting.
 */
fun Activity.showCastingInterstitial(onAdClosed: () -> Unit) {
    castingInterstitial.apply {
        this?.let {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    castingInterstitial = null
                    fullScreenAdShowing = false
                    onAdClosed.invoke()
                    // onAdClosed runs before the replacement load starts, with this activity as
                    // the load context.
                    this@showCastingInterstitial.loadCastingInterstitial()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    castingInterstitial = null
                    onAdClosed.invoke()
                }

                override fun onAdImpression() {
                }

                override fun onAdShowedFullScreenContent() {
                    fullScreenAdShowing = true
                }
            }
        }
    }?.apply {
        // Show the ad on the first call and then on every third call.
        if (castingShowCount == -1 || castingShowCount == 2) {
            show(this@showCastingInterstitial)
            castingShowCount = 0
        } else {
            castingShowCount++
            onAdClosed.invoke()
        }
    } ?: onAdClosed.invoke()
}

/**
 * Shows the third splash slot, or runs onClosed immediately when none is cached;
 * SplashInterstitialCallback empties the slot afterwards, and no reload starts here.
 */
fun BaseActivity.showSplashInterstitial(onClosed: () -> Unit) {
    splashInterstitialThree?.apply {
        fullScreenContentCallback = SplashInterstitialCallback(onClosed)

    }?.apply {
        show(this@showSplashInterstitial)

    } ?: onClosed.invoke()
}

/**
 * Shows the second splash slot and reports true after dismissal, or false when showing fails or no
 * ad is cached; the slot is emptied but not reloaded.
 */
fun Activity.showInterstitialWithResult(onResult: (Boolean) -> Unit) {
    splashInterstitialTwo?.apply {
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                splashInterstitialTwo = null
                fullScreenAdShowing = false
                onResult.invoke(true)
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                splashInterstitialTwo = null
                onResult.invoke(false)
            }

            override fun onAdImpression() {}

            override fun onAdShowedFullScreenContent() {
                fullScreenAdShowing = true
            }
        }
    }?.apply {
        show(this@showInterstitialWithResult)
    } ?: onResult(false)
}
