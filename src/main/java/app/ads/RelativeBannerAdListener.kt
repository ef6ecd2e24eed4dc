/*
 * Banner listener for a RelativeLayout container that, unlike BannerAdListener, takes its view
 * from the shared BannerAdHolder instead of holding one. Success shows the container; failure
 * hides it and logs only the message.
 */
package app.ads

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class RelativeBannerAdListener(private val container: RelativeLayout) : AdListener() {

    override fun onAdLoaded() {
        container.visibility = View.VISIBLE
        // Reads the shared holder view, which is null once the screen has stopped; then nothing
        // is added.
        BannerAdHolder.bannerAdView?.let {
            // The identity check skips the add when the view is already in this container, so
            // repeated loads do not add it twice.
            if (it.parent !== container) {
                container.addView(it)
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("COLLL", "onAdFailedToLoad: " + adError.message)
        container.visibility = View.GONE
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
