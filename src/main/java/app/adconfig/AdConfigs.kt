package app.adconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A remote-config ad slot that AdsIds reads: whether it shows, its priority and its ad unit id. */
@Keep
data class AdSlotConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)

typealias HomeScreenNativeConfig = AdSlotConfig
typealias CastScreenNativeConfig = AdSlotConfig
typealias CastScreenInterConfig = AdSlotConfig
typealias WifiButtonInterConfig = AdSlotConfig
typealias IrButtonInterConfig = AdSlotConfig
typealias SplashInterReturningConfig = AdSlotConfig
