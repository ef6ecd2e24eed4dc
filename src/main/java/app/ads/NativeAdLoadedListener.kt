/*
 * Stores each newly loaded native ad in NativeAdHelper.nativeAdSpare, destroying the ad it
 * replaces, so only one spare is held.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedListener(activity: Activity) :
    NativeAd.OnNativeAdLoadedListener {
    private val activity: Activity = activity
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A late load for a destroyed screen is discarded, and the current spare is kept.
        if (activity.isDestroyed) {
            nativeAd.destroy()
            return
        }
        if (NativeAdHelper.nativeAdSpare != null) {
            NativeAdHelper.nativeAdSpare!!.destroy()
        }
        NativeAdHelper.nativeAdSpare = nativeAd
    }
}
