package com.example.remote9d.ads_manager.models

import androidx.annotation.Keep
import app.adconfig.CastScreenInterConfig
import app.adconfig.CastScreenNativeConfig
import app.adconfig.HomeScreenNativeConfig
import app.adconfig.IrButtonInterConfig
import app.adconfig.SplashInterReturningConfig
import app.adconfig.WifiButtonInterConfig
import na.b_2

@Keep
data class AdsIds(
    @b_2("app_open_resume") var appOpenResume: AppOpen? = AppOpen(),
    @b_2("app_open_splash") var appOpenSplash: AppOpenOne? = AppOpenOne(),
    @b_2("wifi_screen_inter") var wifiScreenInter: WifiScreenInter? = WifiScreenInter(),
    @b_2("ir_screen_inter") var irScreenInter: IrScreenInter? = IrScreenInter(),
    @b_2("language_native") var languageNative: LanguageNative? = LanguageNative(),
    @b_2("wifi_list_native") var wifiListNative: WifiListNative? = WifiListNative(),
    @b_2("exit_native") var exitNative: ExitNative? = ExitNative(),
    @b_2("ir_list_banner") var irListBanner: IrListBanner? = IrListBanner(),
    @b_2("collapsable_banner") var collapsableBanner: CollapsableBanner? = CollapsableBanner(),
    @b_2("home_screen_native")
    var homeScreenNative: HomeScreenNativeConfig? = HomeScreenNativeConfig(0),
    @b_2("cast_screen_native")
    var castScreenNative: CastScreenNativeConfig? = CastScreenNativeConfig(0),
    @b_2("cast_screen_inter")
    var castScreenInter: CastScreenInterConfig? = CastScreenInterConfig(0),
    @b_2("wifi_button_inter")
    var wifiButtonInter: WifiButtonInterConfig? = WifiButtonInterConfig(0),
    @b_2("ir_button_inter")
    var irButtonInter: IrButtonInterConfig? = IrButtonInterConfig(0),
    @b_2("splash_inter_returning")
    var splashInterReturning: SplashInterReturningConfig? = SplashInterReturningConfig(0),
)
