/*
 * Turns the result of the app launch request into a single boolean for the listener. It reports
 * true only when the HTTP status is 2xx and a body arrived, and false for any other response or a
 * transport failure.
 */
package app.remote

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppLaunchCallback(private val listener: Function1<Boolean, Unit>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.raw().isSuccessful) {

            if (response.body() != null) {
                // The body is closed without being read. This releases its connection, since only
                // the presence of a body matters here.
                response.body()?.close()
                listener.invoke(true)
            } else {
                listener.invoke(false)
            }
        } else {
            listener.invoke(false)
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        call.cancel()
        listener.invoke(false)
    }
}
