/*
 * Home screen fragment that shows a large native ad and wires the connect animation's click. On
 * each start it reuses the ad cached in NativeAdHelper.nativeAdMain when one exists and has no
 * recorded impression. Otherwise it asks NativeAdHelper to load an ad and fills the adView once
 * loading succeeds.
 */
package com.example.remote9d.ui.fragments

import android.os.Bundle
import android.view.View
import app.ads.NativeAdHelper
import app.remote.ui.BaseFragment
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import app.binding.AdLottieBinding as FragmentHomeBinding

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onStart() {
        super.onStart()
        // Both conditions must hold to reuse the cached ad. A cached ad whose impression is
        // already recorded causes a fresh load instead.
        if (NativeAdHelper.nativeAdMain != null && !NativeAdHelper.impressionRecorded) {
            val context = requireContext()
            val nativeAdMain = NativeAdHelper.nativeAdMain!!
            val nativeAdLayout = binding.adView
            NativeAdHelper.populateLargeNativeAd(context, nativeAdMain, nativeAdLayout)
        } else {
            val activity = requireActivity()
            // The callback argument reports success. When it is false the adView is left unfilled,
            // and the ad is read back from NativeAdHelper.nativeAdMain rather than passed in.
            NativeAdHelper.loadNativeAd(activity) {
                if (it) {
                    val context = requireContext()
                    val nativeAdMain = NativeAdHelper.nativeAdMain!!
                    val nativeAdLayout = binding.adView
                    NativeAdHelper.populateLargeNativeAd(context, nativeAdMain, nativeAdLayout)
                }
            }
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val connectClick = b_2(this, 5)
        binding.connectAnimation.setOnClickListener(connectClick)
    }
}
