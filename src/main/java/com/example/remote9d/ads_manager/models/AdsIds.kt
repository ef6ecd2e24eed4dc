/*
 * Holds the ad configuration for each placement, parsed by Gson under the JSON keys named in the
 * SerializedName annotations. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor. Gson can build the object from those defaults and overwrite only the
 * keys present in the JSON. A key given an explicit JSON null still becomes null, which is why
 * each property is nullable. The first nine types are not imported, so they resolve in this
 * package.
 */
package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import app.adconfig.CastScreenInterConfig
import app.adconfig.CastScreenNativeConfig
import app.adconfig.HomeScreenNativeConfig
import app.adconfig.IrButtonInterConfig
import app.adconfig.SplashInterReturningConfig
import app.adconfig.WifiButtonInterConfig
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being shrunk or renamed, because Gson reads its fields by reflection.
 */
@Keep
data class AdsIds(
    @SerializedName("app_open_resume") var appOpenResume: AppOpen? = AppOpen(),
    @SerializedName("app_open_splash") var appOpenSplash: AppOpenOne? = AppOpenOne(),
    @SerializedName("wifi_screen_inter") var wifiScreenInter: WifiScreenInter? = WifiScreenInter(),
    @SerializedName("ir_screen_inter") var irScreenInter: IrScreenInter? = IrScreenInter(),
    @SerializedName("language_native") var languageNative: LanguageNative? = LanguageNative(),
    @SerializedName("wifi_list_native") var wifiListNative: WifiListNative? = WifiListNative(),
    @SerializedName("exit_native") var exitNative: ExitNative? = ExitNative(),
    @SerializedName("ir_list_banner") var irListBanner: IrListBanner? = IrListBanner(),
    @SerializedName("collapsable_banner") var collapsableBanner: CollapsableBanner? = CollapsableBanner(),
    @SerializedName("home_screen_native")
    var homeScreenNative: HomeScreenNativeConfig? = HomeScreenNativeConfig(0),
    @SerializedName("cast_screen_native")
    var castScreenNative: CastScreenNativeConfig? = CastScreenNativeConfig(0),
    @SerializedName("cast_screen_inter")
    var castScreenInter: CastScreenInterConfig? = CastScreenInterConfig(0),
    @SerializedName("wifi_button_inter")
    var wifiButtonInter: WifiButtonInterConfig? = WifiButtonInterConfig(0),
    @SerializedName("ir_button_inter")
    var irButtonInter: IrButtonInterConfig? = IrButtonInterConfig(0),
    @SerializedName("splash_inter_returning")
    var splashInterReturning: SplashInterReturningConfig? = SplashInterReturningConfig(0),
)
