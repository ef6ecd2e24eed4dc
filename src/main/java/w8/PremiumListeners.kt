package w8

import com.android.billingclient.api.ProductDetails
import com.example.remote9d.ui.activities.PremiumActivity
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R

/** Billing connected: the product query starts, its answers come through the price observers. */
class PremiumStatusListener(private val activity: PremiumActivity) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (ready) activity.billing().queryProducts()
    }
}

/** In-app product prices (remove_ads25). */
class PremiumPricesListener(private val activity: PremiumActivity) : (Map<String, ProductDetails>) -> Unit {
    override fun invoke(prices: Map<String, ProductDetails>) = activity.applyProductPrices(prices)
}

/** Subscription offers (week_sub, month_sub_7.99), matched by the same keys. */
class PremiumErrorListener(private val activity: PremiumActivity) : (Map<String, ProductDetails>) -> Unit {
    override fun invoke(offers: Map<String, ProductDetails>) = activity.applyProductPrices(offers)
}

/** A purchase or restore outcome: owned closes the screen as paid, anything else says so and stays. */
class PremiumPurchaseListener(private val activity: PremiumActivity) : (Boolean, Boolean) -> Unit {
    override fun invoke(owned: Boolean, restoring: Boolean) {
        if (owned) {
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        } else {
            toast(activity, activity.getString(if (restoring) R.string.other_nothing_to_restore else R.string.other_purchase_failed))
        }
    }
}
