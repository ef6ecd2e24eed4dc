/*
 * Shows or hides a frame container according to the native ad load result. On success it makes the
 * container visible and, if NativeAdHelper.nativeAdCache holds an ad such as one stored by
 * NativeTopAdListener, passes it with the container to populateSmallNativeAd. On failure it hides
 * the container and clears that cache.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdFrameListener(private val container: FrameLayout, activity: FragmentActivity) :
    AdListener() {
    private val activity: Activity = activity

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        container.visibility = View.GONE
        NativeAdHelper.nativeAdCache = null
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        container.visibility = View.VISIBLE
        val nativeAd: NativeAd? = NativeAdHelper.nativeAdCache
        // With an empty cache the container is shown but left unfilled.
        if (nativeAd != null) {
            NativeAdHelper.populateSmallNativeAd(activity, nativeAd, container)
        }
    }
}
