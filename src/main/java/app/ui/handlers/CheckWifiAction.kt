/*
 * Starts a splash interstitial, giving it the step that opens Wi-Fi TV scanning from the IR
 * scanning screen.
 */
package app.ui.handlers

import app.ads.InterstitialAds
import com.example.remote9d.ui.activities.IRScanningActivityNew

class CheckWifiAction(val irScanningActivity: IRScanningActivityNew) :
    () -> Unit {
    override fun invoke() {
        InterstitialAds.splashInterstitial(irScanningActivity,
            OpenTvScanningAction(irScanningActivity)
        )
    }

}
