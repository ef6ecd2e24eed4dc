package ads

import android.app.Activity
import android.widget.FrameLayout
import app.remote.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** The pager remote's ad frame: a banner, or when none comes, showNativeAd (a held native ad, or the frame hidden). */
object AdPlacement {
    fun show(activity: Activity, frame: FrameLayout, showNativeAd: () -> Unit) {
        val adView = AdView(activity)
        adView.adUnitId = AppUtils.bannerAdUnitId
        adView.setAdSize(AdSize.LARGE_BANNER)
        adView.adListener = m8.BannerAdListener(frame, showNativeAd, adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
