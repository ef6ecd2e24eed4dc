/*
 * Wraps one Play Billing client per application context and publishes its state as LiveData:
 * connect() sets isReady, queryProducts() fills the two maps keyed by product id, and purchase()
 * reads those maps to open the store flow. Purchase updates and restore results both reach
 * purchaseListener as (owned, restoring), with restoring true only from restore(). Connect and
 * wait for isReady before querying, and query before purchasing, since purchase() without details
 * reports failure at once.
 */
package w8

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The app's Play Billing connection for the premium screen: its products' details (in-app in
 * productDetails, subscriptions in offerDetails, by product id), purchases and restore.
 * purchaseListener hears (owned, restoring).
 */
class PremiumBilling private constructor(private val context: Context) {
    val isReady = MutableLiveData(false)
    val productDetails = MutableLiveData<Map<String, ProductDetails>>(emptyMap())
    val offerDetails = MutableLiveData<Map<String, ProductDetails>>(emptyMap())
    var purchaseListener: ((Boolean, Boolean) -> Unit)? = null

    /**
     * A finished flow counts as owned only with an OK code and at least one purchase; a cancelled
     * or failed flow reports (false, false).
     */
    private val client = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            purchaseListener?.invoke(result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty(), false)
        }
        .enablePendingPurchases()
        .build()

    fun connect() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any code other than OK leaves isReady false, so nothing observing it starts a
                // product query.
                isReady.value = result.responseCode == BillingClient.BillingResponseCode.OK
            }

            override fun onBillingServiceDisconnected() {
                isReady.value = false
            }
        })
    }

    fun queryProducts() {
        query(BillingClient.ProductType.INAPP, listOf(REMOVE_ADS), productDetails)
        query(BillingClient.ProductType.SUBS, listOf(WEEK_SUB, MONTH_SUB), offerDetails)
    }

    private fun query(type: String, ids: List<String>, into: MutableLiveData<Map<String, ProductDetails>>) {
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        // postValue lets this callback publish from any thread; a failed query leaves the previous
        // map in place.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) into.postValue(details.associateBy { it.productId })
        }
    }

    /** Starts the store's purchase flow for a product whose details came; without them nothing is bought. */
    fun purchase(activity: Activity, productId: String) {
        // In-app details are looked up before subscriptions; an id with no details reports (false,
        // false) and the store is never opened.
        val details = productDetails.value?.get(productId) ?: offerDetails.value?.get(productId)
        if (details == null) {
            purchaseListener?.invoke(false, false)
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription needs an offer token, and the first offer is used; in-app products have
        // no offers, so none is set.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) purchaseListener?.invoke(false, false)
    }

    /** Asks the store for the user's owned subscriptions. */
    fun restore() {
        client.queryPurchasesAsync(BillingClient.ProductType.SUBS) { result, purchases ->
            purchaseListener?.invoke(result.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty(), true)
        }
    }

    companion object {
        const val REMOVE_ADS = "remove_ads25"
        const val WEEK_SUB = "week_sub"
        const val MONTH_SUB = "month_sub_7.99"

        @Volatile
        private var instance: PremiumBilling? = null

        /**
         * The instance is reused only while it holds the same application context; otherwise a new
         * client replaces it.
         */
        fun get(context: Context): PremiumBilling =
            instance?.takeIf { it.context === context.applicationContext }
                ?: synchronized(this) { PremiumBilling(context.applicationContext).also { instance = it } }
    }
}
