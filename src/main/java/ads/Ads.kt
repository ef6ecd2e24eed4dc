package ads

/** The IR list and pager remote's names for the app's native-ad holder and listeners. */
typealias NativeAdHolder = app.ads.NativeAdHelper
typealias NativeAdFactory = app.ads.NativeAdLoadedListener
typealias NativeAdListener = app.ads.NativeAdFailureListener
typealias AdViewListener = m8.BannerAdListener
