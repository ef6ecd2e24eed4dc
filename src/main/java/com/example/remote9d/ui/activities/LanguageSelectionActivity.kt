/*
 * Lets the user pick an app language from a list and, when an ad was loaded beforehand, shows that
 * ad on the same screen. onCreate clears the preference flag for this screen and builds the
 * selector adapter from the stored language code and the language list. It then either fills the
 * ad container from the preloaded native ad or hides the container. Pressing back stores "en" as
 * the language and moves on to the home screen.
 */
package com.example.remote9d.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.adapters.LanguageSelectorView
import app.ads.NativeAdHelper
import com.example.remote9d.utils.getLanguageList
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.nativead.NativeAdView
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.binding.ScrollBaseBinding
import app.ui.handlers.LanguageSelectedHandler
import prefs.PreferenceStore
import androidx.core.content.ContextCompat

class LanguageSelectionActivity : BaseActivity() {
    var binding: ScrollBaseBinding? = null
    lateinit var languageAdapter: LanguageSelectorView
    /**
     * Read once when the activity object is built, giving "en" when nothing is stored. onCreate
     * reads the same key again for the adapter.
     */
    var selectedLanguageCode = PreferenceStore.getDefaultFile().getString("currentLanguageCode", "en")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackPressed() {
        // Back always writes "en", whatever is selected in the list. finish then removes this
        // screen, so going back from home does not return here.
        PreferenceStore.getDefaultFile().putString("currentLanguageCode", "en")
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.mainBg))
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.mainBg))
        this.binding = DataBindingUtil.setContentView<ScrollBaseBinding>(this, R.layout.activity_language_selection)
        // The flag is cleared on every creation, before any language is chosen.
        PreferenceStore.getDefaultFile().putBoolean("shouldShowLanguageScreen", false)
        val currentLanguageCode = PreferenceStore.getDefaultFile().getString("currentLanguageCode", "en")
        this.languageAdapter = LanguageSelectorView(this, currentLanguageCode, getLanguageList(), LanguageSelectedHandler(this))
        val scrollBaseBinding = this.binding
        if (scrollBaseBinding != null) {
            scrollBaseBinding.languageRecyclerView?.setAdapter(this.languageAdapter)
        }
        val scrollBaseBinding2 = this.binding
        if (scrollBaseBinding2 != null) {
            scrollBaseBinding2.actionView?.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 3))
        }
        val scrollBaseBinding3 = this.binding
        if (scrollBaseBinding3 != null) {
            scrollBaseBinding3.hiddenView?.gone()
        }
        // Only a preloaded ad is used. When it is null, or the container view is absent, control
        // falls through to the step that hides the container.
        val nativeAd = NativeAdHelper.nativeAdPreload
        if (nativeAd != null) {
            val scrollBaseBinding4 = this.binding
            if (scrollBaseBinding4 != null) {
                scrollBaseBinding4.adContainer?.visible()
            }
            val scrollBaseBinding5 = this.binding
            val adRoot = scrollBaseBinding5?.adContainer
            if (adRoot != null) {
                val systemService = getSystemService("layout_inflater")
                // The ad view is inflated with no parent and attached by hand after
                // removeAllViews, so the container ends up holding only this ad view.
                val adView: NativeAdView = (systemService as LayoutInflater).inflate(R.layout.native_ad_large_2, null) as NativeAdView
                adRoot.removeAllViews()
                adRoot.addView(adView)
                // Each asset view is registered on the NativeAdView here, and setNativeAd is
                // called last, once every asset has been filled.
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.mediaView = adView
                    .findViewById(R.id.ad_media)
                val headlineView = adView.headlineView
                val textView = headlineView as TextView
                textView.text = nativeAd.headline
                // A missing body or call-to-action becomes INVISIBLE and keeps its space, while a
                // missing icon or media view collapses with GONE.
                if (nativeAd.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }
                // Media is shown only when the ad has media content and the layout supplies a
                // media view. For example, an ad with null mediaContent leaves the media view
                // GONE.
                if (nativeAd.mediaContent != null && adView.mediaView != null) {
                    adView.mediaView?.visibility = View.VISIBLE
                    adView.mediaView!!.mediaContent = nativeAd.mediaContent
                } else {
                    adView.mediaView?.visibility = View.GONE
                }
                adView.setNativeAd(nativeAd)
                // Returning here skips the fallback below, which would otherwise hide the
                // container that was just filled.
                return
            }
        }
        val scrollBaseBinding6 = this.binding
        if (scrollBaseBinding6 != null) {
            scrollBaseBinding6.adContainer?.gone()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
