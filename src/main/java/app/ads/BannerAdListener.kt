/*
 * Shows the banner container and attaches its AdView when a load succeeds, and hides the container
 * and logs the error code and message when it fails.
 */
package app.ads

import android.widget.LinearLayout
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.showLog
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val container: LinearLayout,
    private val adView: AdView
) : AdListener() {

    override fun onAdLoaded() {
        container.visible()
        // The parent check keeps a later load from adding the same view again, which addView
        // rejects for a view that already has a parent.
        if (adView.parent == null) container.addView(adView)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        container.gone()
        showLog("BANNER_AD", "${adError.code} | ${adError.message}")
    }

    override fun onAdOpened() {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdImpression() {
    }
}
