/*
 * Hosts the main screen, where a NavHostFragment drives a bottom navigation bar and a back-press
 * callback chooses among three actions. From any non-home destination, back navigates to home. At
 * home, back shows an exit dialog, or falls back to a press-twice-to-exit flow. The dialog shows
 * the native ad held in NativeAdHelper.nativeAdSpare when there is one. onCreate also starts its
 * own native ad load and preloads a casting interstitial. The callback is registered before
 * navController is assigned, but it only runs on a later back press, after onCreate has finished.
 */
package com.example.remote9d.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.i2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.i_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.toast
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.willy.ratingbar.ScaleRatingBar
import app.ads.InterstitialAds
import app.ads.NativeAdFailureListener
import app.ads.NativeAdHelper
import app.ads.NativeAdLoadedListener
import app.binding.MainNavBaseBinding
import app.remote.AppUtils
import app.remote.MultiActionClickListener
import app.ui.handlers.HomeBaseActivity
import app.ui.handlers.HomeDestinationTracker
import app.ui.handlers.NoOpDestinationListener
import java.lang.ref.WeakReference
import prefs.PreferenceStore

class HomeActivity : HomeBaseActivity() {
    lateinit var binding: MainNavBaseBinding
    /**
     * Set to true on the first home back press that does not open the dialog; if a later press
     * finds it already true, finishAffinity closes every activity in the task.
     */
    var exitPending = false
    /**
     * Assigned from the NavHostFragment in onCreate and used by the back callback, so it must be
     * set before any back press is handled.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            this, R.color.mainBg
        )
        window.navigationBarColor = ContextCompat.getColor(
            this, R.color.secondaryBg
        )

        // setContentView must run before findFragmentById below, because the fragmentContainer
        // host and bottomNav exist only once this layout is inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // Passing this activity as the lifecycle owner ties the callback to it, and the true
        // argument registers it enabled, so it takes every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // currentDestination starts at 0, which is never a valid resource id, so until it
                // is set, a back press navigates to homeFragment. The same happens from
                // castFragment, which goes to homeFragment in one press.
                if (currentDestination != R.id.homeFragment) {
                    navController.navigate(R.id.homeFragment, null)
                } else {
                    // The exit dialog is shown when there is an ad to show or no rating yet
                    if ((NativeAdHelper.nativeAdSpare != null || (!PreferenceStore.getInstance().getBoolean(
                            "isRatingGiven",
                            false
                        ))) && AppUtils.canShowExitDialog(this@HomeActivity)
                    ) {
                        // A new dialog is built and inflated on each qualifying back press, so no
                        // state carries over from an earlier one.
                        val dialog = Dialog(this@HomeActivity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.exit_dialog)
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // A transparent window background leaves only the exit_dialog layout's own
                        // drawing visible around the content.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val contentLayout = dialog.findViewById<ConstraintLayout>(R.id.contentLayout)
                        val btnExitApp = dialog.findViewById<TextView>(R.id.btnExitApp)
                        val exitMsg = dialog.findViewById<TextView>(R.id.exit_msg)
                        val exitNativeLayout = dialog.findViewById<LinearLayout>(R.id.exitNativeLayout)
                        val ratingBar = dialog.findViewById<ScaleRatingBar>(R.id.ratingBar)

                        // exitMsg starts hidden and is made visible only in the ad branch below.
                        exitMsg.gone()

                        // Reading the shared field once into a local lets the null check and every
                        // later use see the same ad.
                        val nativeAd = NativeAdHelper.nativeAdSpare
                        if (nativeAd != null) {
                            // With an ad present, contentLayout is hidden and the ad is shown in
                            // exitNativeLayout instead.
                            contentLayout.gone()
                            exitMsg.visible()

                            exitNativeLayout.visible()
                            val inflater = getSystemService("layout_inflater") as LayoutInflater
                            val adView = inflater.inflate(R.layout.native_ad_exit_dialog, null) as NativeAdView

                            // Clearing the container first keeps exactly one ad view in it.
                            exitNativeLayout.removeAllViews()
                            exitNativeLayout.addView(adView)
                            // Asset views are registered on the NativeAdView before setNativeAd,
                            // so the ads SDK can associate them with this ad.
                            adView.headlineView = adView.findViewById(R.id.ad_headline_small)
                            adView.bodyView = adView.findViewById(R.id.ad_body_small)
                            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_small)
                            adView.iconView = adView.findViewById(R.id.ad_app_icon_small)
                            (adView.headlineView as TextView).text = nativeAd.headline
                            // A missing asset uses INVISIBLE rather than GONE, so its space in the
                            // ad layout is kept.
                            if (nativeAd.body == null) {
                                adView.bodyView?.visibility = View.INVISIBLE
                            } else {
                                adView.bodyView?.visibility = View.VISIBLE
                                (adView.bodyView as TextView).text = nativeAd.body
                            }
                            if (nativeAd.callToAction == null) {
                                adView.callToActionView?.visibility = View.INVISIBLE
                            } else {
                                adView.callToActionView?.visibility = View.VISIBLE
                                (adView.callToActionView as Button).text = nativeAd.callToAction
                            }
                            if (nativeAd.icon == null) {
                                adView.iconView?.visibility = View.INVISIBLE
                            } else {
                                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                                adView.iconView?.visibility = View.VISIBLE
                            }
                            // Called last, after every asset view has been filled in.
                            adView.setNativeAd(nativeAd)
                        } else {
                            contentLayout.visible()
                            exitMsg.gone()
                            exitNativeLayout.gone()
                        }

                        // The rating listener and the exit button listener both receive the
                        // dialog, so they can act on it.
                        ratingBar.setOnRatingChangeListener(i_2(this@HomeActivity, dialog))
                        btnExitApp.setOnClickListener(MultiActionClickListener(1, dialog, this@HomeActivity))

                        // Showing a dialog on a finishing or destroyed activity fails, so this
                        // guard skips it in those states.
                        if (!this@HomeActivity.isFinishing && !this@HomeActivity.isDestroyed) {
                            dialog.show()
                        }
                    } else {
                        if (exitPending) {
                            finishAffinity()
                        }
                        exitPending = true
                        toast(
                            this@HomeActivity,
                            getString(R.string.click_back_again)
                        )
                        // Posts i2_2, built with this activity and 6, to run on the main thread
                        // 2000 ms later.
                        Handler(Looper.getMainLooper()).postDelayed(
                            i2_2(
                                this@HomeActivity,
                                6
                            ),
                            2000
                        )
                    }
                }
            }
        })
        // A null tint list makes the bottom nav draw icons in their own drawable colors instead of
        // one tint.
        binding.bottomNav.itemIconTintList = null
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNav.setOnItemSelectedListener(p1.a_2(navController, 0))
        // The bottom nav is passed inside a WeakReference, so this listener, which lives as long
        // as navController, does not hold the view strongly.
        navController.addOnDestinationChangedListener(
            p1.b_2(
                WeakReference(
                    binding.bottomNav
                ), navController
            )
        )
        navController.addOnDestinationChangedListener(NoOpDestinationListener())
        // Loaded ads go to NativeAdLoadedListener and failures go to NativeAdFailureListener; the
        // load runs asynchronously after onCreate returns.
        val builder = AdLoader.Builder(
            this,
            AppUtils.nativeAdUnitId
        )

        builder.forNativeAd(NativeAdLoadedListener(this)).withAdListener(NativeAdFailureListener())
        // Video ads start muted, and the AdChoices icon is placed at the top right.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()
        builder.withNativeAdOptions(adOptions)
        builder.build().loadAd(AdRequest.Builder().build())
        InterstitialAds.loadCastingInterstitial(this)
        val menuItem =
            binding.bottomNav.menu.findItem(R.id.castFragment)
        // The flag defaults to true, so the first launch shows the dotted casting icon and stores
        // false at once. Every later launch uses the plain selector.
        if (PreferenceStore.getInstance().getBoolean(
                "bottomNavFirstUser",
                true
            )
        ) {
            menuItem.icon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bottom_nav_casting_selector_doted,
                null
            )
            PreferenceStore.getInstance().putBoolean("bottomNavFirstUser", false)
        } else {
            menuItem.icon =
                ResourcesCompat.getDrawable(resources, R.drawable.bottom_nav_casting_selector, null)
        }
        navController.addOnDestinationChangedListener(HomeDestinationTracker())
    }

    companion object {
        /**
         * Exposed as a plain static field; the back handler compares it with R.id.homeFragment.
         */
        @JvmField
        var currentDestination: Int = 0
    }
}
