/*
 * Starts the Mobile Ads SDK with the splash screen as context and a completion listener; the
 * coroutine scope is unused.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.SplashScreen
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope

class InitAdsCoroutine(val screen: SplashScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MobileAds.initialize(screen, AdInitCompleteListener())
    }
}
