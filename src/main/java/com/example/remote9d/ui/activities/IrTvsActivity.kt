/*
 * Drives the IR TV entry screen: a start state with a Continue button, a timed loading animation,
 * brand selection and ad slots. onCreate sets which sections are visible and wires buttons to
 * listener objects that receive this activity. startLoading and onBrandSelected sit in the
 * companion and take the activity explicitly, so those listeners can drive the screen. One brand
 * opens IRTVCheckActivity, while every other brand goes through an ad first. onResume builds a
 * native ad loader and a banner on each resume, and Back finishes the activity only from the ad
 * manager's callback.
 */
package com.example.remote9d.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieDrawable
import com.example.remote9d.utils.activityAnimation
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.invisible
import com.example.remote9d.utils.statusBarIconColors
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.universal.tv.remote.control.alltv.smart.remote.R
import adapters.BrandAdapter
import adapters.DeviceAdapter
import ads.AdViewListener
import ads.NativeAdFactory
import ads.NativeAdHolder
import ads.NativeAdListener
import core.Analytics
import core.ButtonClickListener
import databinding.IrTvsBinding
import model.Brand as BrandItem
import screens.BrandDialogListener
import screens.IrTvsClickListener

class IrTvsActivity : BaseActivity() {
    var binding: IrTvsBinding? = null

    companion object {
        const val NO_VALUE = 0
        /**
         * Loops the Lottie animation, hides the no-IR notice, the Continue button and the check
         * text, and shows the ensure text. It then posts a task built from the activity and
         * binding to run 4000 ms later; when binding is null, nothing happens.
         */
        fun startLoading(activity: IrTvsActivity) {

            activity.binding?.apply {
                animationLayout.animationView.apply {
                    playAnimation()
                    repeatCount = LottieDrawable.INFINITE
                }

                layoutNoIr.invisible()
                btnContinue.invisible()
                tvCheckIR.invisible()
                tvEnsure.visible()

                // The Handler uses the main looper, so the delayed task runs on the UI thread, and
                // it keeps the activity and binding referenced until it fires.
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.fragment.app.u0_2(9, activity, this), 4000L
                )

            }

        }


        /**
         * Logs the choice, then compares the lowercased name, so a name that differs from the
         * checked literal only in letter case still opens the check screen.
         */
        fun onBrandSelected(activity: IrTvsActivity, brand: BrandItem) {
            Analytics.logEvent(activity, "ir_tv_brand", brand.name + " selected")

            if (brand.name.lowercase() == "haier") {
                activity.startActivity(Intent(activity, IRTVCheckActivity::class.java))
                activity.activityAnimation()
            } else {
                // Any other brand shows an ad first, with BrandDialogListener wrapping the
                // activity as the callback passed to showAd.
                Analytics.adManager.showAd(BrandDialogListener(activity))
            }
        }
    }

    /**
     * Back presses go through the ad manager; finish sits inside the lambda given to showAd, so
     * the screen closes only when that callback is invoked.
     */
    override fun onBackPressed() {

        Analytics.adManager.showAd {
            finish()
        }

    }

    lateinit var deviceAdapter: DeviceAdapter

    lateinit var brandAdapter: BrandAdapter

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        binding = DataBindingUtil.setContentView<IrTvsBinding>(this, R.layout.activity_ir_tvs)


        // Start state: only the initial layout, the Continue button and the check text are
        // visible. invisible keeps the hidden views' space in the layout, so the screen does not
        // shift when they are shown.
        binding?.apply {
            // Initial screen state
            layoutLoading.invisible()
            mainContent.invisible()
            layoutInitial.visible()
            btnContinue.visible()
            searchView.invisible()
            tvCheckIR.visible()
            tvEnsure.invisible()
            layoutNoIr.invisible()
            btnTryWIfi.invisible()
        }

        binding?.apply {
            // Click events
            btnContinue.setOnClickListener(IrTvsClickListener(this@IrTvsActivity, 0))

            // Inside apply, this is the binding, so ButtonClickListener receives the binding as
            // well as the activity.
            btnScan.setOnClickListener(ButtonClickListener(4, this, this@IrTvsActivity))

            btnTryWIfi.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.c_2(this@IrTvsActivity, 4)
            )

            btnInfo.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.d_2(this@IrTvsActivity, 2)
            )

            searchView.setOnClickListener(IrTvsClickListener(this@IrTvsActivity, 1))
        }

        Analytics.logEvent(this, "ir_main_Screen", "Main IR home screen")
    }

    /**
     * Builds a new native ad loader and a new banner AdView on every resume, not just the first
     * one.
     */
    override fun onResume() {
        super.onResume()

        binding?.apply {
            // nativeAdFrame is nullable in the binding, so ads load only for layouts that contain
            // that frame.
            this.nativeAdFrame?.let { adContainer ->

                val adLoader = AdLoader.Builder(this@IrTvsActivity, Analytics.nativeAdUnitId)

                // AdLoader.Builder methods configure the builder in place and return it, so these
                // calls take effect without reassigning adLoader.
                adLoader
                    .forNativeAd(NativeAdFactory(this@IrTvsActivity))
                    .withAdListener(NativeAdListener())

                // Video ads start muted, and the AdChoices icon is placed at the top-left.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .build()
                adLoader.withNativeAdOptions(adOptions)

                val adLoaderInstance = adLoader.build()
                adLoaderInstance.loadAd(AdRequest.Builder().build())

                // Banner ad
                val mAdView = AdView(this@IrTvsActivity)
                mAdView.apply {
                    this.adUnitId = Analytics.bannerAdUnitId
                    this.setAdSize(AdSize.LARGE_BANNER)
                    this.loadAd(AdRequest.Builder().build())

                    // The callback shows the container and fills it from the cached
                    // NativeAdHolder.nativeAd; when no native ad is cached, it removes the
                    // container from the layout with gone.
                    this.adListener = AdViewListener(
                        adContainer, {
                            val nativeAd = NativeAdHolder.nativeAd
                            nativeAd?.let { ad ->
                                adContainer.visible()
                                NativeAdHolder.populateNativeAd(
                                    this@IrTvsActivity, ad, adContainer
                                )
                            } ?: adContainer.gone()
                        }, mAdView
                    )
                }


            }
        }

    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors()
        hideStatusBar()
    }

}
