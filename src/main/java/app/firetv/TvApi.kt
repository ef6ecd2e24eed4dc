package app.firetv

import com.example.firetvsamplenew.NameModel
import com.example.firetvsamplenew.PinModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Fire TV remote REST service (HTTPS 8080) and, on the DIAL port 8009, the launch of its remote
 * app. x-api-key carries the client PIN, x-client-token the token the PIN check returned.
 */
interface TvApi {
    /** v1/FireTV/pin/display: the TV shows a PIN for this friendly name. */
    @POST
    fun postPin(@Url url: String, @Header("x-api-key") apiKey: String?, @Body body: NameModel): Call<ResponseBody>

    /** /apps/FireTVRemote on the DIAL port. */
    @POST
    fun launchApp(@Url url: String): Call<ResponseBody>

    /** /v1/FireTV/pin/verify: answers the token when the PIN is right. */
    @POST
    fun verifyPin(@Url url: String, @Header("x-api-key") apiKey: String?, @Body body: PinModel): Call<ResponseBody>

    /** /v1/FireTV?action=home (menu, sleep, dpad_up...). */
    @POST
    fun sendCommand(
        @Url url: String,
        @Header("x-api-key") apiKey: String?,
        @Header("x-client-token") token: String,
        @Query("action") action: String
    ): Call<ResponseBody>
}
