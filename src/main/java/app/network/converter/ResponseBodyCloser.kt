package app.network.converter

import ie.f0_2

/**
 * Discards the body: closes it and always returns null.
 */
class ResponseBodyCloser : ResponseConverter<f0_2, Nothing> {
    override fun convert(body: f0_2?): Nothing? {
        body?.close()
        return null
    }
}
