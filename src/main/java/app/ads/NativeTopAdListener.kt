/*
 * Same flow as NativeAdLoadedListener but for NativeAdHelper.nativeAdCache, which
 * NativeAdFrameListener later populates: a new ad replaces and destroys the cached one, or is
 * itself destroyed when the activity is gone.
 */
package app.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAd

class NativeTopAdListener(activity: FragmentActivity) :
    NativeAd.OnNativeAdLoadedListener {
    private val activity: Activity = activity
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (activity.isDestroyed) {
            nativeAd.destroy()
            return
        }
        if (NativeAdHelper.nativeAdCache != null) {
            NativeAdHelper.nativeAdCache!!.destroy()
        }
        NativeAdHelper.nativeAdCache = nativeAd
    }
}
