package w8

import android.os.Bundle
import b9.WifiScanningViewModel
import com.example.remote9d.ui.activities.WifiScanningActivity

/**
 * Screen base of the other build's Wi-Fi scanning screen: the app's base, and (as the generated
 * injector bases do) the screen's view model is set before its onCreate body runs.
 */
abstract class BaseActivity : com.example.remote9d.ui.activities.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is WifiScanningActivity) viewModel = WifiScanningViewModel.get(application)
        super.onCreate(savedInstanceState)
    }
}

/** Screen base of the premium screen: the app's base plus the shared Play Billing connection. */
abstract class ActivityBase : com.example.remote9d.ui.activities.BaseActivity() {
    fun billing(): PremiumBilling = PremiumBilling.get(this)
}
