/*
 * Runs the premium purchase screen: it inflates the layout, logs a screen view, starts the shake
 * animation on the continue button and sets click listeners on the close, restore, policy and
 * continue buttons. It observes the billing object's readiness, product details and offer details
 * LiveData through listener objects built from this activity, and gives that object a purchase
 * listener. If billing is already ready, the cached values are passed straight to
 * applyProductPrices; otherwise connect() is called. applyProductPrices fills the price and trial
 * labels from a map keyed by product id.
 */
package com.example.remote9d.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.android.billingclient.api.ProductDetails
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.PremiumActivityBinding
import v8.Analytics
import w8.ActivityBase
import w8.PremiumErrorListener
import w8.PremiumPricesListener
import w8.PremiumPurchaseListener
import w8.PremiumStatusListener

class PremiumActivity : ActivityBase() {

    /**
     * Assigned first in onCreate, so applyProductPrices must not run before setContentView.
     */
    lateinit var binding: PremiumActivityBinding

    override fun onBackPressed() {
        // Returns RESULT_OK with an empty Intent even when the user just backs out, so a caller
        // that started this screen for a result sees success.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_premium
        )

        Analytics.logScreenView(this, "premium_Screen", "Premium Screen")

        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.shake)

        binding.btnContinue.startAnimation(animation)

        // These observers are tied to this activity's lifecycle, so they get updates only while it
        // is started and are removed when it is destroyed.
        billing().isReady.observe(this, Observer(PremiumStatusListener(this)))
        billing().productDetails.observe(this, Observer(PremiumPricesListener(this)))
        billing().offerDetails.observe(this, Observer(PremiumErrorListener(this)))
        billing().purchaseListener = PremiumPurchaseListener(this)

        binding.btnClose.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 4))

        binding.btnRestore.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 7))

        binding.btnPolicy.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 5))

        binding.btnContinue.setOnClickListener(androidx.mediarouter.app.d_2(this, 7))

        // This branch fills the labels at once when billing was ready before the screen opened,
        // and connect() is called only when it was not.
        if (billing().isReady.value == true) {
            billing().productDetails.value?.let {
                applyProductPrices(it)
            }
            billing().offerDetails.value?.let {
                applyProductPrices(it)
            }
        } else {
            billing().connect()
        }

    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors(this)
        hideStatusBar(this)
    }

    // Shows the price of each known product, skipping free pricing phases.
    fun applyProductPrices(prices: Map<String, ProductDetails>) {
        // An empty map leaves every label as the layout defines it, and keys not matched below are
        // ignored.
        if (prices.isNotEmpty()) {
            prices.entries.forEach {
                when (it.key) {
                    "remove_ads25" -> {
                        it.value.oneTimePurchaseOfferDetails?.let { offerPhasePrice ->
                            binding.tvRemoveAdsPrice.text = offerPhasePrice.formattedPrice
                        }
                    }
                    "week_sub" -> {
                        // Each non-free phase overwrites the trial message, so the last paid phase
                        // of the last offer wins; for example, phases "Free" then "$4.99" give a
                        // message built from "$4.99".
                        it.value.subscriptionOfferDetails?.forEach { subscriptionOfferDetail ->
                            subscriptionOfferDetail.pricingPhases.pricingPhaseList
                                .forEach{ pricingPhase ->
                                    if (pricingPhase.formattedPrice.lowercase() != "free") {
                                            val message = getString(R.string.trial_message, pricingPhase.formattedPrice)
                                            binding.tvTrialMessage.text = message
                                    }
                                }
                        }
                    }
                    "month_sub_7.99" -> {
                        // Follows the same last-paid-phase rule as the weekly case, and
                        // lowercasing means "Free" and "FREE" are both skipped.
                        it.value.subscriptionOfferDetails?.forEach { subscriptionOfferDetail ->
                            subscriptionOfferDetail.pricingPhases.pricingPhaseList
                                .forEach{ pricingPhase ->
                                    if (pricingPhase.formattedPrice.lowercase() != "free")
                                        binding.tvMonthlyPrice.text = pricingPhase.formattedPrice
                                }
                        }
                    }
                }
            }
        }
    }
}
