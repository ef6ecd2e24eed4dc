package m8

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The other build's ad frame: a loaded banner fills the frame; when the banner fails, the frame
 * falls back to showNativeAd (which shows a held native ad or hides the frame).
 */
class BannerAdListener(
    private val frame: FrameLayout,
    private val showNativeAd: () -> Unit,
    private val adView: AdView,
) : AdListener() {

    override fun onAdLoaded() {
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        showNativeAd()
    }
}
