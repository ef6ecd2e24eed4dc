/*
 * Creates an OkHttpClient.Builder whose TLS layer accepts any server certificate chain.
 * FireTvClient uses it for both of its service kinds. The builder is returned unbuilt, so callers
 * can add settings before build.
 */
package app.remote

import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Builds an OkHttp client builder that accepts any server certificate
 */
object TrustAllClient {
    fun createTrustAllBuilder(): OkHttpClient.Builder {
        return try {
            // Both check methods return without throwing, which is how an X509TrustManager accepts
            // a chain. getAcceptedIssuers reports an empty list.
            val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<out X509Certificate>?,
                    authType: String?
                ) {
                }

                override fun checkServerTrusted(
                    chain: Array<out X509Certificate>?,
                    authType: String?
                ) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            })

            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // OkHttp takes the socket factory together with the same trust manager that
            // initialized the context, so both use the one lenient manager.
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            val hostnameVerifier = AllowAllHostnameVerifier()

            builder.hostnameVerifier(hostnameVerifier)
            builder
        } catch (e: Exception) {
            // Any setup failure, such as the "SSL" protocol being unavailable, is rethrown
            // unchecked. createService callers then see a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
