/*
 * Converts a response body to a value of type E by reading its text and handing it, with a
 * serializer built from kType, to one instance shared by every converter.
 */
package app.network.converter

import androidx.activity.p_2
import be.a_2
import be.d_2
import ie.f0_2
import java.io.IOException
import md.h_2
import u7.b_2

class JsonResponseConverter<E>(private val kType: h_2) : ResponseConverter<f0_2, E> {
    @Throws(IOException::class)
    override fun convert(body: f0_2?): E? {
        @Suppress("UNCHECKED_CAST")
        return body?.use {
            it.string()?.let { responseBody ->
                json.b(b_2.A(a_2.d.b, kType), responseBody) as E
            }
        }
    }

    companion object {
        private val json = p_2.e(JsonConfig)

        private object JsonConfig : (d_2) -> Unit {
            override fun invoke(jsonBuilder: d_2) {
                jsonBuilder.run {
                    c = true
                    a = true
                    b = false
                    e = true
                }
            }
        }
    }
}
