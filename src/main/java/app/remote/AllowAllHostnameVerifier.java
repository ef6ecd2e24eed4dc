/*
 * HostnameVerifier whose result never depends on the host name or the SSL session it is given.
 */
package app.remote;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    // Accepts every host name
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
