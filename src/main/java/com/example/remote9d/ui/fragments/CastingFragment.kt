/*
 * Casting screen fragment that inflates fragment_casting through data binding and sets up its
 * views when the view is created. onViewCreated may show a casting interstitial, attaches the
 * click and rating listeners, hides the ad frame, logs a visit and shows the rating row only while
 * no rating is stored in preferences. Every onStart builds and loads a new native ad for that
 * frame. onDestroy disconnects the shared MediaCastController. requestPermission starts a request
 * for one permission and reports the result back to this fragment.
 */
package com.example.remote9d.ui.fragments

import android.os.Bundle
import android.view.View
import app.ads.InterstitialAds
import app.ads.NativeAdFrameListener
import app.ads.NativeTopAdListener
import app.remote.ui.BaseFragment
import app.remote.ui.PermissionRequestHandler
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import androidx.databinding.DataBindingUtil
import app.binding.RatingDialogBaseBinding
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ui.handlers.SecondaryKeyClickListener
import permission.PermissionRequest
import prefs.PreferenceStore
import app.remote.AppUtils
import app.remote.MediaCastController

class CastingFragment :
    BaseFragment<RatingDialogBaseBinding>({ inflater, container, attach ->
        DataBindingUtil.inflate(inflater, R.layout.fragment_casting, container, attach)
    }) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The result goes to a PermissionRequestHandler keyed by systemCode. The array always holds
    // exactly one entry, passed on as given, even when it is null.
    fun requestPermission(systemCode: Int, permissionCode: String?) {
        val builder = PermissionRequest()
        builder.listener = PermissionRequestHandler(systemCode, this)
        builder.deniedMessage = "Please grant required permissions to avoid inconvenience"
        builder.permissions = arrayOf(permissionCode)
        builder.check()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The singleton is created here if it is missing, so the disconnect call below never hits
        // a null instance. A controller may therefore be built only to be disconnected.
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        MediaCastController.instance!!.disconnect()
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        val nativeAdFrame = binding!!.frameLayout
        // Runs on every start, so returning to the screen sends a new ad request instead of
        // reusing the earlier ad. The ad unit id comes from AppUtils.nativeCastScreen.
        val adLoader = AdLoader.Builder(activity, AppUtils.nativeCastScreen)
        adLoader.forNativeAd(NativeTopAdListener(activity)).withAdListener(
            NativeAdFrameListener(
                nativeAdFrame,
                activity
            )
        )
        // Video ads start muted, and the AdChoices badge is placed in the top-left corner.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        adLoader.withNativeAdOptions(
            NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(
                NativeAdOptions.ADCHOICES_TOP_LEFT
            ).build()
        ).build().loadAd(
            AdRequest.Builder()
                .build()
        )
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The interstitial is shown only while InterstitialAds.interstitialShown is false. The
        // completion callback is empty, so nothing here waits on the ad.
        if (!InterstitialAds.interstitialShown) {
            val activity = requireActivity()
            InterstitialAds.showCastingInterstitial(activity, {})
        }
        val yingshe = SecondaryKeyClickListener(this, 2)
        binding!!.animationView.setOnClickListener(yingshe)
        val secondLayoutClick = b_2(this, 2)
        binding!!.secondLayout.setOnClickListener(secondLayoutClick)
        val firstLayoutClick = c_2(this, 4)
        binding!!.firstLayout.setOnClickListener(firstLayoutClick)
        val thirdClick = d_2(this, 3)
        binding!!.thirdLayout.setOnClickListener(thirdClick)
        val ratingListener = com.applovin.impl.sdk.nativeAd.c_2(this)
        binding!!.ratingBar.setOnRatingChangeListener(ratingListener)
        // The frame is hidden from the start. It is the same frame that onStart passes to
        // NativeAdFrameListener.
        binding!!.frameLayout.setVisibility(View.INVISIBLE)
        val context = requireContext()
        AppUtils.logAnalyticsEvent(context, "Casting_fragment", "Casting fragment visited")
        // If the key is absent it reads as false, so on a first visit the rating row is visible.
        if (!PreferenceStore.getInstance().getBoolean("isRatingGiven", false)) {
            binding!!.fourthLayout.visible()
        } else {
            binding!!.fourthLayout.gone()
        }
    }
}
