package app.remote

import okhttp3.ResponseBody
import org.json.JSONObject
import prefs.PreferenceStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the Fire TV PIN check. A successful answer carries the client token in "description";
 * it is kept as atashComandToken for the commands, and the listener gets true.
 */
class PinVerifyCallback(private val listener: Function1<Boolean, Unit>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val token = try {
                JSONObject(body.string()).optString("description", "")
            } catch (e: Exception) {
                ""
            }
            if (token.isNotEmpty()) {
                PreferenceStore.getInstance().putString("atashComandToken", token)
                listener.invoke(true)
                return
            }
        }
        listener.invoke(false)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        call.cancel()
        listener.invoke(false)
    }
}
