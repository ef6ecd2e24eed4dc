/*
 * Holds what is needed to talk to a Fire TV: a connected device, a pairing pin and a cached API
 * service. createService gives a TvApi for an IP. When isClient is true it reuses a cached HTTPS
 * instance on port 8080 for the same IP; otherwise it builds a fresh plain HTTP instance on port
 * 8009 on every call. launchRemote sets pin before it starts the remote app, and displayPin later
 * posts whatever pin then holds, so call order decides which pin is sent. Both report success as a
 * boolean through the callback classes.
 */
package app.remote

import android.os.Handler
import android.os.Looper
import app.firetv.TvApi
import com.connectsdk.device.ConnectableDevice
import com.example.firetvsamplenew.NameModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FireTvClient {
    // Holds device TV connect
    var device: ConnectableDevice? = null

    // Holds the pairing PIN
    var pin: String? = ""

    // Holds the HTTPS API service (lazy instantiation) and the address it was built for
    var service: TvApi? = null
    private var serviceIp: String? = null

    /**
     * Create TV http api instance
     */
    fun createService(ip: String, isClient: Boolean): TvApi {
        return if (isClient) {
            // The cache is rebuilt when none exists yet or when the IP differs from the previous
            // call. serviceIp and service are replaced together.
            if (service == null || serviceIp != ip) {
                serviceIp = ip
                val retrofitBuilder = Retrofit.Builder()
                val baseUrl = String.format("https://%s:8080/", ip)
                retrofitBuilder.baseUrl(baseUrl)
                // Retrofit callbacks are posted to the main looper, so the listeners run on the UI
                // thread.
                retrofitBuilder.callbackExecutor(Handler(Looper.getMainLooper())::post)

                // The OkHttp client accepts any server certificate, as built by TrustAllClient.
                val okHttpBuilder = TrustAllClient.createTrustAllBuilder()
                val httpClient = okHttpBuilder.build()
                retrofitBuilder.client(httpClient)

                val gson = com.google.gson.Gson()
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))

                val retrofit = retrofitBuilder.build()
                service = retrofit.create(TvApi::class.java)
            }
            service!!
        } else {
            // This branch never touches service or serviceIp. Each call creates a new Retrofit and
            // OkHttp client.
            val baseUrl = String.format("http://%s:8009/", ip)
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(baseUrl)
            retrofitBuilder.callbackExecutor(Handler(Looper.getMainLooper())::post)

            val okHttpBuilder = TrustAllClient.createTrustAllBuilder()
            val httpClient = okHttpBuilder.build()
            retrofitBuilder.client(httpClient)

            val gson = com.google.gson.Gson()
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))

            val retrofit = retrofitBuilder.build()
            retrofit.create(TvApi::class.java)
        }
    }

    /**
     * Display TV on-screen pin code dialog
     */
    fun displayPin(api: TvApi, nameModel: NameModel, listener: Function1<Boolean, Unit>) {
        // Sends the current value of the pin field along with nameModel. The outcome reaches the
        // listener through PinDisplayCallback.
        val call = api.postPin("v1/FireTV/pin/display", pin, nameModel)
        call.enqueue(PinDisplayCallback(listener))
    }

    /**
     * Launch the Fire TV remote app
     */
    fun launchRemote(api: TvApi, nameModel: NameModel, listener: Function1<Boolean, Unit>) {
        // This overwrites pin before the launch request, so a later displayPin sends this value.
        pin = "0987654321"
        val call = api.launchApp("/apps/FireTVRemote")
        call.enqueue(AppLaunchCallback(listener))
    }

    companion object {
        /**
         * Nothing in this class assigns this shared slot. Callers must set it before reading it.
         */
        var instance: FireTvClient? = null
    }
}
