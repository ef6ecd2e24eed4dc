/*
 * Sends a chosen brand through a splash interstitial to its remote screen. Lowercasing with
 * Locale.ROOT keeps the match independent of device language, so HAIER or Haier gets the dedicated
 * screen and every other name gets the generic IR remote.
 */
package app.ui.handlers

import app.ads.InterstitialAds
import model.Brand
import com.example.remote9d.ui.activities.IRScanningActivityNew
import java.util.Locale

class BrandSelectionAction(val brand: Brand,val activity: IRScanningActivityNew) : () -> Unit {
    override fun invoke() {
        // Haier has its own remote screen
        if (brand.name.lowercase(Locale.ROOT) == "haier") {
            InterstitialAds.splashInterstitial(activity, OpenHaierRemoteAction(activity))
        } else {
            InterstitialAds.splashInterstitial(activity, OpenIrRemoteAction(brand,activity))
        }
    }

}
