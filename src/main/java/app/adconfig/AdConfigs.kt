package app.adconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// The remote-config ad slots that AdsIds reads as their own types: whether the slot shows, its
// priority and its ad unit id.

@Keep
data class HomeScreenNativeConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)

@Keep
data class CastScreenNativeConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)

@Keep
data class CastScreenInterConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)

@Keep
data class WifiButtonInterConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)

@Keep
data class IrButtonInterConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)

@Keep
data class SplashInterReturningConfig(
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("ad_id") var adId: String = "",
)
