/*
 * Shows a screen with two selectable remote paths, each click wrapped in an interstitial action,
 * plus a rating bar, menu and back buttons, and a bottom banner ad. Which texts and sections are
 * visible is decided again on every resume from two stored preferences. Each onStart builds a
 * fresh adaptive banner sized to the screen width, publishes it through the shared BannerAdHolder
 * and requests it as a bottom-collapsible ad, while onStop destroys it, clears the holder and
 * empties the container. The static updateBannerVisibility shows or hides that container,
 * honouring isBannerSuppressed.
 */
package com.example.remote9d.ui.activities

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ads.BannerAdHolder
import app.ads.RelativeBannerAdListener
import app.binding.RatingDialogBindingBase
import app.ui.handlers.HiltBaseActivity
import app.ui.handlers.IrScanInterstitialAction
import app.ui.handlers.TypeSelectionDismissHandler
import app.ui.handlers.TypeSelectionInterstitialAction
import prefs.PreferenceStore as PrefsManager
import app.remote.AppUtils
import app.viewmodel.ConnectionViewModel
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.singleClick
import com.example.remote9d.utils.visible
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.universal.tv.remote.control.alltv.smart.remote.R

class RemoteTypeSelectionActivity : HiltBaseActivity() {
    // ViewModel and Binding
    lateinit var viewModel: ConnectionViewModel
    /**
     * Assigned in onCreate; later reads use safe calls, except onStart, which asserts it non-null.
     */
    var binding: RatingDialogBindingBase? = null

    // When set, the banner container is not shown again
    var isBannerSuppressed: Boolean = false

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set status and navigation bar colors
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)

        // Initialize binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote_type_selection)

        // Set click listeners
        binding?.layoutSecond?.singleClick(TypeSelectionInterstitialAction(this@RemoteTypeSelectionActivity))
        binding?.layoutFirst?.singleClick(IrScanInterstitialAction(this@RemoteTypeSelectionActivity))

        binding?.ratingBar?.setOnRatingChangeListener(
            androidx.core.app.c_2(
                this@RemoteTypeSelectionActivity
            )
        )
        // Menu Button
        binding?.menuButton?.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.d_2(
                this,
                1
            )
        )
        // Back Button
        binding?.backButton?.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.e_2(
                this,
                2
            )
        )

        // Observe connection state
        viewModel.connected.observe(this ,
            Observer(TypeSelectionDismissHandler(this@RemoteTypeSelectionActivity)) )
    }

    override fun onResume() {
        super.onResume()
        // Three outcomes: rating already given, or not given and first visit (the key defaults to
        // true when unset), both show message and title and hide menu, subtitle and the third
        // section; only "not rated and not first visit" reverses this. Running in onResume lets
        // preference changes made on other screens appear on return.
        if (!PrefsManager.getInstance().getBoolean("isRatingGiven" , false)) {
          if (PrefsManager.getInstance().getBoolean("isTypeSelectionFirstVisit" , true)) {
                binding?.messageText?.visible()
                binding?.titleText?.visible()
                binding?.menuButton?.gone()
                binding?.subtitleText?.gone()
                binding?.layoutThird?.gone()
            } else {
                binding?.messageText?.gone()
                binding?.titleText?.gone()
                binding?.menuButton?.visible()
                binding?.subtitleText?.visible()
                binding?.layoutThird?.visible()
            }
        }else {
            binding?.messageText?.visible()
            binding?.titleText?.visible()
            binding?.menuButton?.gone()
            binding?.subtitleText?.gone()
            binding?.layoutThird?.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        // Throws if binding is null; onCreate, which sets it, always runs before onStart.
        val container = binding?.container!!
        val adView = AdView(this)
        // The new view is stored in the shared holder first, so every later step reads it back
        // from there.
        BannerAdHolder.bannerAdView = adView
        adView.adUnitId = AppUtils.bannerAdUnitId
        val bannerAdView = BannerAdHolder.bannerAdView
        bannerAdView?.let {
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            val display =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.display
                } else {
                    wm.defaultDisplay
                }
            val outMetrics = DisplayMetrics()
            display!!.getRealMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels
            // Converts the physical width to dp for the adaptive size; for example 1080 px at
            // density 2.75 gives 392.7, truncated to 392.
            val adWidth = (adWidthPixels / density).toInt()
            val adSize =  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
            it.adSize = adSize
        }
        val extras = Bundle()
        // This AdMob network extra asks for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")
        BannerAdHolder.bannerAdView?.loadAd((AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            extras
        ).build()))
        // The listener is given the container so it can act on it once load events arrive.
        BannerAdHolder.bannerAdView?.adListener =
            RelativeBannerAdListener(
               container
            )
    }

    override fun onStop() {
        super.onStop()
        // Destroying and nulling here means the next onStart always builds a new banner instead of
        // reusing a stopped one.
        if (BannerAdHolder.bannerAdView != null)
            BannerAdHolder.bannerAdView?.destroy()
        BannerAdHolder.bannerAdView = null
        binding?.container?.removeAllViews()
    }

    companion object {
        // Shows the banner container unless it is suppressed; hides it otherwise
        @JvmStatic
        fun updateBannerVisibility(activity: RemoteTypeSelectionActivity, show: Boolean) {
            // show=true makes the container visible only when not suppressed; show=false always
            // hides it.
            if (show) {
                if (!activity.isBannerSuppressed) {
                    activity.binding?.container?.visible()
                }
            } else {
                activity.binding?.container?.gone()
            }
        }
    }
}
