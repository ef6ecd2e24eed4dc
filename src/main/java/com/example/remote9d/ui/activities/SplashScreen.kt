/*
 * Shows the splash animation and preloads ads, then opens the language screen or the home screen.
 * When ads are enabled, onStart copies ad unit ids from string resources and requests consent. It
 * passes consent to several ad SDKs and fetches remote config, whose ids replace the resource
 * ones. loadAds runs only after both idsApplied and canRequestAds are true, so whichever of
 * applyAdIds, the consent callback or the first startSplashTimer comes last starts the loads.
 * Navigation happens when the timeout fires or when the first-open app-open ad loads, but not
 * before a 5-second minimum.
 */
package com.example.remote9d.ui.activities

import app.ads.AppOpenAdHolder
import app.ads.AppOpenLoadCallback
import app.ads.InterstitialAds
import app.ads.NativeAdHelper
import app.ads.PreloadAdListener
import app.ads.PreloadNativeAdListener
import app.ads.SplashInterstitialOneLoader
import app.ads.WifiInterstitialLoader
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinPrivacySettings
import com.example.remote9d.ads_manager.models.AdsIds
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.removeHandler
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.universal.tv.remote.control.alltv.smart.remote.R
import androidx.core.content.ContextCompat
import app.ui.handlers.SplashHiltActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.binding.LottieOverlayBaseBinding
import mediation.InMobiConsentHolder
import org.json.JSONObject
import prefs.PreferenceStore
import app.remote.AppUtils
import java.util.concurrent.atomic.AtomicBoolean

class SplashScreen : SplashHiltActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Holds the timeout that forces navigation; startSplashTimer replaces it and onStop clears it,
     * which cancels any pending timeout.
     */
    private var handler: Handler? = null
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Makes sure MobileAds initialization and the first loadAds call from startSplashTimer happen
     * once per activity instance, even though the timer is restarted.
     */
    private val initStarted = AtomicBoolean(false)
    private var binding: LottieOverlayBaseBinding? = null
    /**
     * Becomes true 5 seconds after onCreate; until then an app-open load only sets
     * pendingFirstOpenNav.
     */
    private var isReady = false
    /**
     * Set when the app-open ad finishes loading before the 5-second minimum, so the 5-second task
     * navigates instead.
     */
    private var pendingFirstOpenNav = false
    private lateinit var consentInformation: ConsentInformation
    /**
     * One of the two gates in loadAds; set only by applyAdIds, so ads never load from here unless
     * remote config yields ids.
     */
    private var idsApplied = false
    /**
     * The other gate in loadAds; set when the consent SDK reports that ads may be requested.
     */
    private var canRequestAds: Boolean = false
    // Set by the delayed task that waits for the splash's minimum time; proceed() then navigates.
    @JvmField var delayElapsed = false
    @JvmField var canProceed = false

    /**
     * Public entry point that only delegates to navigateAfterDelay.
     */
    fun proceed() = navigateAfterDelay()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding?.adOverlay?.gone()
        binding?.lottieTitleLayout?.lottieAnimation?.visible()
        // This Handler is not stored in the handler field, so onStop and navigateAfterDelay do not
        // cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            isReady = true
            if (pendingFirstOpenNav) navigateAfterDelay()
        }, 5_000)
    }

    override fun onDestroy() {
        // Clears firstOpen on every destroy, including the finish() after navigation, so later
        // launches take the returning-user path with the 8-second timeout and the splash
        // interstitial.
        PreferenceStore.instance().setBoolean("firstOpen", false)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // With ads disabled, consent, remote config and ad loading are all skipped and navigation
        // starts at once.
        if (AppUtils.adsDisabled) navigateAfterDelay()
        if (!AppUtils.adsDisabled) {
            // Resource ids are the defaults until applyAdIds overwrites every one of these fields
            // from remote config.
            AppUtils.appOpenResume = resources.getString(R.string.app_open_resume)
            AppUtils.appOpenSplash = resources.getString(R.string.app_open_splash)
            AppUtils.wifiScreenInter = resources.getString(R.string.wifi_screen_inter)
            AppUtils.irScreenInter = resources.getString(R.string.ir_screen_inter)
            AppUtils.nativeLanguage = resources.getString(R.string.language_native)
            AppUtils.nativeWifiListScreen = resources.getString(R.string.wifi_list_native)
            AppUtils.nativeExit = resources.getString(R.string.exit_native)
            AppUtils.irListBanner = resources.getString(R.string.ir_list_banner)
            AppUtils.collapsibleBanner = resources.getString(R.string.collapsable_banner)
            AppUtils.nativeHome = resources.getString(R.string.home_screen_native)
            AppUtils.nativeCastScreen = resources.getString(R.string.cast_screen_native)
            AppUtils.castScreenInter = resources.getString(R.string.cast_screen_inter)
            AppUtils.wifiButtonInter = resources.getString(R.string.wifi_button_inter)
            AppUtils.irButtonInter = resources.getString(R.string.ir_button_inter)
            AppUtils.splashInterReturning = resources.getString(R.string.splash_inter_returning)

            val params = ConsentRequestParameters.Builder().build()


            consentInformation = UserMessagingPlatform.getConsentInformation(this)

            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                        if (consentInformation.canRequestAds()) {
                            // True only if canRequestAds was still false. When the synchronous
                            // check later in onStart has already granted it, loadAds is not called
                            // a second time from here.
                            val consentNew = !canRequestAds
                            canRequestAds = true
                            val mbIsConsent = 1
                            MBridgeSDKFactory.getMBridgeSDK()?.setConsentStatus(
                                this,
                                mbIsConsent
                            )
                            com.vungle.ads.VunglePrivacySettings.setGDPRStatus(true, "1.0.0")
                            AppLovinPrivacySettings.setHasUserConsent(true, this)
                            // This JSON is passed to InMobi. A JSONException from put is
                            // swallowed, which would leave the object partly filled.
                            val gdprConsent = JSONObject().apply {
                                try {
                                    put(
                                        InMobiSdk.IM_GDPR_CONSENT_AVAILABLE,
                                        true
                                    )
                                    put("gdpr", "1.5.2")
                                } catch (e: Exception) {
                                }
                            }
                            // InMobi is updated directly only if it is already initialized, but
                            // the object is always stored in InMobiConsentHolder.
                            if (InMobiSdk.isSDKInitialized()) {
                                InMobiSdk.updateGDPRConsent(gdprConsent)
                            }
                            InMobiConsentHolder.consentObject = gdprConsent
                            if (consentNew) loadAds()
                        }
                        // Runs whether or not consent was granted, restarting the timeout from the
                        // moment the form closes.
                        startSplashTimer()
                    }
                },
                {
                    Log.e("UMP", "requestConsentInfoUpdate FAILED: ${it.message}")
                    // A consent lookup failure still starts the timer, so the splash always ends
                    // by timeout.
                    startSplashTimer()
                }
            )
            // Consent may already be available from an earlier session
            if (consentInformation.canRequestAds()) {
                canRequestAds = true
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, 1)
                com.vungle.ads.VunglePrivacySettings.setGDPRStatus(true, "1.0.0")
                AppLovinPrivacySettings.setHasUserConsent(true, this)
                val gdprConsent = JSONObject().apply {
                    try {
                        put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
                        put("gdpr", "1.5.2")
                    } catch (e: Exception) {
                    }
                }
                if (InMobiSdk.isSDKInitialized()) {
                    InMobiSdk.updateGDPRConsent(gdprConsent)
                }
                InMobiConsentHolder.consentObject = gdprConsent
                startSplashTimer()
            } else {
                startSplashTimer()
            }
            // Runs alongside the consent flow; the id gate in loadAds makes the order of the two
            // flows irrelevant.
            lifecycleScope.launch {
                loadRemoteConfig()
            }


        }

    }

    override fun onStop() {
        // Removing the timeout here means that when the activity returns to the foreground,
        // onStart runs the whole flow again and starts a fresh timer.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        removeHandler()
        super.onStop()
    }

    fun navigateAfterDelay() {
        // Cancels the pending timeout, then uses launchWhenStarted so the screen change waits
        // until the activity is visible again. Repeated calls are harmless because after the first
        // finish() the isFinishing checks stop the rest.
        if (isFinishing || isDestroyed) return
        handler?.removeCallbacksAndMessages(null)
        lifecycleScope.launchWhenStarted {
            if (!isFinishing) openNextScreen()
        }
    }

    /**
     * The language screen opens only when a language native ad has already been preloaded;
     * otherwise the home screen opens.
     */
    private fun openNextScreen() {
        NativeAdHelper.languageNativeAd?.let {
            startActivity(Intent(this, LanguageSelectionActivity::class.java))
            finish()
        } ?: run {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    private suspend fun loadRemoteConfig() {
        try {
            // Cached values younger than an hour are used instead of a new fetch. If the fetch
            // fails, the method returns early, so no remote ids are applied.
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600
            })
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // Parses the JSON into AdsIds; a parse error is caught and logged, leaving idsApplied
            // false.
            val json = remoteConfig.getString("ad_release_52_1_5_2")
            val adsIds = Gson().fromJson(json, AdsIds::class.java)
            if (adsIds != null) applyAdIds(adsIds) else loadAds()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAds() {
        // Ads load only after remote ids have been applied and consent allows requests. Callers
        // are applyAdIds(), the first startSplashTimer() and the consent callback when consent is
        // newly granted, so whichever satisfies the last condition triggers the load.
        if (!idsApplied) return
        if (!canRequestAds) return
        // The language native ad loads only while shouldShowLanguageScreen is unset or true. The
        // loaded ad is what later makes openNextScreen pick the language screen.
        if (PreferenceStore.instance().getBoolean("shouldShowLanguageScreen", true)) {
            val builder = AdLoader.Builder(this, AppUtils.nativeLanguage)
            builder.forNativeAd(PreloadNativeAdListener())
                .withAdListener(PreloadAdListener())
            val videoOption = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOption)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            builder.withNativeAdOptions(adOptions)
            builder.build().loadAd(AdRequest.Builder().build())
        }
        // firstOpen defaults to true, so a fresh install gets an app-open ad and later launches
        // get the returning splash interstitial. Each is loaded only if its holder is still empty.
        if (PreferenceStore.instance().getBoolean(
                "firstOpen",
                true
            )
        ) {
            if (AppOpenAdHolder.appOpenAd == null) {
                AppOpenAd.load(
                    this,
                    AppUtils.appOpenSplash,
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    AppOpenLoadCallback { shouldNavigate ->
                        if (isReady) navigateAfterDelay()
                        else pendingFirstOpenNav = true
                    }
                )
            }
        } else {
            if (InterstitialAds.splashInterstitialOne == null) {
                InterstitialAd.load(
                    this,
                    AppUtils.splashInterReturning,
                    AdRequest.Builder().build(),
                    SplashInterstitialOneLoader()
                )
            }
        }
        // The flag is stored in preferences and cleared right after, so this wifi interstitial
        // preload and the interstitialCompleted reset happen once per install.
        if (PreferenceStore.instance().getBoolean("interForFirstOpen", true)) {
            InterstitialAds.interstitialCompleted = false
            if (InterstitialAds.wifiInterstitial == null) {
                InterstitialAd.load(
                    this, AppUtils.wifiButtonInter, AdRequest.Builder().build(),
                    WifiInterstitialLoader()
                )
            }
            PreferenceStore.instance().setBoolean("interForFirstOpen", false)
        }
        InterstitialAds.loadIrButtonInterstitial(this)
        NativeAdHelper.loadNativeAd(this) {}

    }

    // An ad unit id from remote config is used only when it is enabled and not empty
    fun applyAdIds(adsIds: AdsIds) {
        // Each field becomes the remote adId only when its entry exists, show is true and the id
        // is not empty; for example, show=false gives an empty string. The same rule applies to
        // every line below.
        AppUtils.appOpenResume = adsIds.appOpenResume?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.appOpenSplash = adsIds.appOpenSplash?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.wifiScreenInter = adsIds.wifiScreenInter?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.irScreenInter = adsIds.irScreenInter?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.nativeLanguage = adsIds.languageNative?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.nativeWifiListScreen = adsIds.wifiListNative?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.nativeExit = adsIds.exitNative?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.irListBanner = adsIds.irListBanner?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.collapsibleBanner = adsIds.collapsableBanner?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.nativeHome = adsIds.homeScreenNative?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.nativeCastScreen = adsIds.castScreenNative?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.castScreenInter = adsIds.castScreenInter?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.wifiButtonInter = adsIds.wifiButtonInter?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.irButtonInter = adsIds.irButtonInter?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        AppUtils.splashInterReturning = adsIds.splashInterReturning?.takeIf { it.show }?.adId?.takeIf { it.isNotEmpty() }.orEmpty()
        Log.e("ADDSSS", "setIds: $adsIds")
        // Set before loadAds so that call passes the id gate and depends only on consent.
        idsApplied = true
        loadAds()
    }

    fun startSplashTimer() {
        // Each call throws away the previous timeout, so the countdown starts again from this
        // call.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handler = Handler(Looper.getMainLooper())

        if (PreferenceStore.instance().getBoolean(
                "firstOpen",
                true
            )
        ) {
            // The first launch waits up to 12 seconds and later launches up to 8 seconds before
            // navigating anyway.
            handler?.postDelayed({ navigateAfterDelay() }, 12000)
        } else {
            handler?.postDelayed({ navigateAfterDelay() }, 8000)
        }

        // After the first call, later calls only restart the timer.
        if (initStarted.getAndSet(true)) return
        CoroutineScope(Dispatchers.IO).launch {
            // Initialization runs on an IO coroutine with an empty completion listener, and
            // loadAds below does not wait for it.
            MobileAds.initialize(this@SplashScreen) {}
        }
        loadAds()
    }
}
