/*
 * Shows the welcome tutorial screen. On creation it clears the "shouldShowTutorialScreen" flag,
 * logs a screen view and starts loading ads into the ad container. Back presses are intercepted
 * and post a TutorialExitAction to Analytics.actionQueue. createNativeAd requests both a native ad
 * and a large banner for the same frame. It hands the banner's listener the frame, the
 * showNativeAd lambda and the banner itself.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.universal.tv.remote.control.alltv.smart.remote.R
import m8.AdLoadFailureListener
import m8.AdViewListener2
import m8.NativeAdHolder
import m8.NativeAdLoadedListener
import q8.TutorialBinding
import v8.Analytics
import w8.TutorialExitAction
import y9.DeviceChecks

class TutorialActivity : BaseActivity() {

    var binding: TutorialBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)

        Analytics.logScreenView(this, "welcome_screen", "Welcome Screen")

        // The callback is enabled from the start, so back does not finish this activity by
        // default; what happens next is left to TutorialExitAction.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Analytics.actionQueue.post(TutorialExitAction(this@TutorialActivity))
                }
            }
        )

        // The flag is cleared as soon as the screen is created, before the user taps continue, so
        // it is stored false even if they leave early.
        DeviceChecks.getInstance().putBoolean("shouldShowTutorialScreen", false)

        binding?.apply {
            adContainer?.createNativeAd()
        }

        binding?.btnContinue?.setOnClickListener(androidx.mediarouter.app.d_2(this, 10))
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors(this)
        hideStatusBar(this)
    }


    /**
     * Native ad results go to NativeAdLoadedListener and load failures go to
     * AdLoadFailureListener. Video starts muted, and the AdChoices icon is placed at the top left.
     */
    private fun FrameLayout.createNativeAd() {
        val frame = this
        val adLoadFailureListener = AdLoadFailureListener()

        AdLoader.Builder(this@TutorialActivity, Analytics.NATIVE_HOME_AD_ID)
            .forNativeAd(NativeAdLoadedListener(this@TutorialActivity))
            .withAdListener(adLoadFailureListener).apply{
                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true)
                        .build()
                val adOptions =
                    NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                withNativeAdOptions(adOptions)
            }.build().apply {
                loadAd(
                    AdRequest.Builder()
                        .build()
                )
            }

        // Shows the cached native ad in the frame, or hides the frame when there is none.
        val showNativeAd = {
            NativeAdHolder.nativeAd?.let {
                // NativeAdHolder.nativeAd is read when the lambda runs, not when it is created, so
                // an ad stored after this point is still shown.
                visible(frame)
                NativeAdHolder.bindNativeAd(
                    this@TutorialActivity,
                    it,
                    frame
                )
            } ?: gone(frame)
        }

        // The banner is created and loaded but is not attached to any view in this method. Instead
        // it is handed to AdViewListener2 together with the frame and showNativeAd.
        AdView(this@TutorialActivity).apply {
            adUnitId = Analytics.BANNER_HOME_AD_ID
            setAdSize(
                AdSize.LARGE_BANNER
            )
            loadAd(AdRequest.Builder().build())
            adListener = AdViewListener2(frame, showNativeAd, this)
        }
    }
}
