/*
 * Lets the user pick a TV brand from two three-column grids. A loading layout is shown first;
 * after a one-second coroutine delay, a fixed list of six popular brands and the full list from
 * AppUtils.getBrandList fill the grids. A width-adapted banner ad is built in onStart and torn
 * down in onStop, so each visible period gets a fresh one. onDestroy cancels the loading job.
 */
package com.example.remote9d.ui.activities

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.binding.RemoteListBaseBinding
import app.remote.AppUtils
import app.ads.BannerAdListener
import adapters.DeviceAdapter
import app.ui.adapters.ScanBrandAdapter
import app.ui.handlers.BrandSelectedHandler
import app.ui.handlers.BrandSelectedPairHandler
import app.ui.handlers.IrScanningActivityBase
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import model.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IRScanningActivityNew : IrScanningActivityBase() {
    var deviceAdapter: DeviceAdapter? = null
    var brandAdapter: ScanBrandAdapter? = null
    var binding: RemoteListBaseBinding? = null
    /**
     * Kept so that onDestroy can cancel the loading coroutine.
     */
    private var loadJob: Job? = null
    private var bannerAdView: AdView? = null
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_irscanning_new)
        binding?.loadingLayout?.visible()
        // The scope is created here rather than tied to a lifecycle, so only the cancel in
        // onDestroy stops it. It runs on Dispatchers.Main, so the delay suspends without blocking,
        // and the adapter and view work that follows runs on the UI thread.
        loadJob = CoroutineScope(
            Dispatchers.Main
        ).launch {
            // Keep the loading layout on screen briefly before the lists are filled
            delay(1000L)
            // The six popular brands are hard-coded here in display order, filling two rows of the
            // three-column grid.
            val topBrands = ArrayList<Brand>()
            topBrands.add(Brand(R.drawable.haier, "Haier", "", true))
            topBrands.add(Brand(R.drawable.samsung, "Samsung", "", true))
            topBrands.add(Brand(R.drawable.sony, "Sony", "", true))
            topBrands.add(Brand(R.drawable.hisense, "Hisense", "", true))
            topBrands.add(Brand(R.drawable.roku, "Roku", "", true))
            topBrands.add(Brand(R.drawable.firetv, "FireTV", "", true))
            brandAdapter = ScanBrandAdapter(
                this@IRScanningActivityNew,
                topBrands,
                BrandSelectedHandler(
                    this@IRScanningActivityNew
                )
            )

            binding?.popularList?.layoutManager =
                GridLayoutManager(this@IRScanningActivityNew, 3)
            binding?.popularList?.setAdapter(brandAdapter)
            // The loading layout is hidden once the popular grid is set, before the full brand
            // list is read and bound.
            binding?.loadingLayout?.gone()
            val brandList = AppUtils.getBrandList()
            deviceAdapter = DeviceAdapter(
                this@IRScanningActivityNew,
                brandList,
                BrandSelectedPairHandler(
                    this@IRScanningActivityNew
                )
            )

            binding?.brandsList?.layoutManager =
                GridLayoutManager(this@IRScanningActivityNew, 3)
            binding?.brandsList?.setAdapter(deviceAdapter)
        }
        AppUtils.appendPath("IR Scanning Activity")
        // Both click listeners are created with this activity and 0.
        binding?.backButton?.setOnClickListener(
            RemoteControlClickListener(
                this,
                0
            )
        )
        binding?.searchView?.setOnClickListener(
            RemoteKeyClickListener(this, 0)
        )
    }

    /**
     * A new AdView is created on every start and stored in bannerAdView, so onStop can destroy it.
     */
    override fun onStart() {
        super.onStart()
        val frameLayout = binding?.bannerAdLayout
        frameLayout?.let {
            val adView = AdView(this)
            bannerAdView = adView
            adView.setAdUnitId(
                AppUtils.bannerAdUnitId
            )
            val windowManager = getSystemService("window") as WindowManager
            // From API 30 the activity's own display is used; older versions read the window
            // manager's default display.
            val defaultDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.getDisplay()
            } else {
                windowManager.defaultDisplay
            }
            val displayMetrics = DisplayMetrics()
            defaultDisplay!!.getRealMetrics(displayMetrics)
            // The width is converted from pixels to dp for the adaptive size. For example, 1080 px
            // at density 2.625 gives 411.43, truncated to 411 dp.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            // The SDK picks a banner height suited to that width in the current orientation.
            val adaptiveBannerAdSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
            adView.setAdSize(adaptiveBannerAdSize)
            adView.loadAd(AdRequest.Builder().build())
            // BannerAdListener receives both the container and the ad view.
            adView.setAdListener(BannerAdListener(it, adView))
        }
    }

    /**
     * Clearing the container, destroying the ad and nulling the field leaves onStart free to build
     * a new banner on the next visible period.
     */
    override fun onStop() {
        super.onStop()
        val frameLayout2 = binding?.bannerAdLayout
        frameLayout2?.removeAllViews()
        bannerAdView?.destroy()
        bannerAdView = null
    }

    override fun onDestroy() {
        // Cancelling here stops the coroutine, so it will not touch the views if the activity
        // closes during the one-second delay.
        loadJob?.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
