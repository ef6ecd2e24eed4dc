package app.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.remote.AppUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.universal.tv.remote.control.alltv.smart.remote.R

/** The native ads the screens share: which are held, how they load and how they fill a view. */
object NativeAdHelper {
    /** Preloaded on the splash for the language screen. */
    var languageNativeAd: NativeAd? = null
    var nativeAdPreload: NativeAd? by this::languageNativeAd
    /** The home screen's ad, and whether it has already been seen. */
    var nativeAdMain: NativeAd? = null
    var impressionRecorded = false
    /** The exit dialog's ad. */
    var nativeAdSpare: NativeAd? = null
    /** The small ad of the scanning and casting screens. */
    var nativeAdCache: NativeAd? = null

    /** Loads the home ad into nativeAdMain; onResult tells whether one came. */
    fun loadNativeAd(activity: Activity, onResult: (Boolean) -> Unit) {
        AdLoader.Builder(activity, AppUtils.nativeHome)
            .forNativeAd {
                nativeAdMain?.destroy()
                nativeAdMain = it
                impressionRecorded = false
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() = onResult(true)
                override fun onAdFailedToLoad(p0: LoadAdError) = onResult(false)
                override fun onAdImpression() {
                    impressionRecorded = true
                }
            })
            .build().loadAd(AdRequest.Builder().build())
    }

    /** Loads a small ad into the frame, which stays hidden when none comes. */
    fun loadNativeAdIntoLayout(frame: FrameLayout, activity: FragmentActivity) {
        AdLoader.Builder(activity, AppUtils.nativeWifiListScreen)
            .forNativeAd(NativeTopAdListener(activity))
            .withAdListener(NativeAdFrameListener(frame, activity))
            .build().loadAd(AdRequest.Builder().build())
    }

    /** The other build's names: its screens' loaders keep their ad in nativeAdSpare and show it large. */
    var nativeAd: NativeAd? by this::nativeAdSpare
    val ad: NativeAd? get() = nativeAdSpare
    fun bindNativeAd(context: Context, nativeAd: NativeAd, container: FrameLayout) = populateLargeNativeAd(context, nativeAd, container)
    fun populate(context: Context, nativeAd: NativeAd, container: FrameLayout) = populateLargeNativeAd(context, nativeAd, container)
    fun populateNativeAd(context: Context, nativeAd: NativeAd, container: FrameLayout) = populateLargeNativeAd(context, nativeAd, container)

    /** The pager remote's request: a native ad for nativeAdSpare. */
    fun load(activity: Activity) {
        AdLoader.Builder(activity, AppUtils.nativeAdUnitId)
            .forNativeAd(NativeAdLoadedListener(activity))
            .withAdListener(NativeAdFailureListener())
            .build().loadAd(AdRequest.Builder().build())
    }

    fun populateSmallNativeAd(context: Context, nativeAd: NativeAd, container: FrameLayout) =
        populate(context, nativeAd, container, R.layout.native_ad_small)

    fun populateLargeNativeAd(context: Context, nativeAd: NativeAd, container: FrameLayout) =
        populate(context, nativeAd, container, R.layout.native_ad_large_2)

    private fun populate(context: Context, nativeAd: NativeAd, container: FrameLayout, layout: Int) {
        val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.mediaView = adView.findViewById<MediaView?>(R.id.ad_media)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as TextView).text = nativeAd.callToAction
        val icon = nativeAd.icon
        adView.iconView?.visibility = if (icon == null) View.GONE else View.VISIBLE
        if (icon != null) (adView.iconView as ImageView).setImageDrawable(icon.drawable)
        adView.mediaView?.mediaContent = nativeAd.mediaContent
        adView.setNativeAd(nativeAd)
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}
