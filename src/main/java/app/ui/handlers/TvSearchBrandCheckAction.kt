/*
 * Picks which remote to open for a brand chosen in TV search. An interstitial is shown first, and
 * the matching action runs as its callback.
 */
package app.ui.handlers

import app.ads.InterstitialAds
import model.Brand
import com.example.remote9d.ui.activities.TvSearchActivity
import java.util.Locale

class TvSearchBrandCheckAction(private val config: Brand, private val activity: TvSearchActivity) : Function0<Unit> {
    override fun invoke() {
        val context = activity
        // Lowercasing with Locale.ROOT makes the match ignore case, so "HAIER" also opens the
        // Haier remote.
        if (config.name.lowercase(Locale.ROOT) == "haier") {
            InterstitialAds.showSplashInterstitial(context, OpenHaierRemoteFromSearch(context))
        } else {
            InterstitialAds.showSplashInterstitial(context, TvSearchIrRemoteAction(config, context))
        }
    }
}
