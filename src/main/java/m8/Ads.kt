package m8

/** The other build's names for the app's native-ad holder and listeners (app.ads). */
typealias NativeAdHolder = app.ads.NativeAdHelper
typealias NativeAdLoadedListener = app.ads.NativeAdLoadedListener
typealias NativeAdFailedListener = app.ads.NativeAdFailureListener
typealias AdLoadFailureListener = app.ads.NativeAdFailureListener
typealias AdViewListener2 = BannerAdListener
