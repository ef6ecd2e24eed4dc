/*
 * Trust manager whose client and server checks return without throwing for any chain;
 * SocketConnectThread installs it in the TLS context for the TV socket.
 */
package app.remote;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
