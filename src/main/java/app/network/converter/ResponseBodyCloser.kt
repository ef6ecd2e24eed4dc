/*
 * Discards a response body: convert closes it, if present, and always returns null.
 */
package app.network.converter

import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyCloser : Converter<ResponseBody, Nothing> {
    override fun convert(body: ResponseBody?): Nothing? {
        body?.close()
        return null
    }
}
