/*
 * Opens the TV WebSocket on a background thread and attaches the TvWebSocketListener so it
 * receives the socket's events. It builds a factory with a 10-second connect timeout and a TLS
 * context around TrustAllManager. It then looks up a token stored for the device and connects to
 * port 8002 of host, appending the token when one exists. Any failure, from building the TLS
 * context to the handshake, is caught and printed, so the thread ends without reporting an error.
 */
package app.remote;

import android.os.StrictMode;
import android.util.Base64;

import com.neovisionaries.ws.client.WebSocketFactory;

import java.security.KeyManagementException;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import prefs.PreferenceStore;

public final class SocketConnectThread extends Thread {
    public final TvWebSocketListener connection;
    public final String deviceId;
    public final String host;

    public SocketConnectThread(TvWebSocketListener tvConnection, String str, String str2) {
        this.connection = tvConnection;
        this.deviceId = str;
        this.host = str2;
    }

    @Override
    public final void run() {
        try {
            WebSocketFactory connectionTimeout = new WebSocketFactory().setConnectionTimeout(10000);
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{new TrustAllManager()}, null);
            } catch (KeyManagementException e) {
                throw new RuntimeException("Failed to initialize an SSLContext.", e);
            }
            connectionTimeout.setSSLContext(sslContext);
            connectionTimeout.setVerifyHostname(false);
            // setThreadPolicy applies per thread, so permitAll lifts StrictMode limits only for
            // this connecting thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            PreferenceStore store = PreferenceStore.getStore();
            StringBuilder sb = new StringBuilder();
            String str = this.deviceId;
            sb.append(str);
            sb.append("_token");
            // For device id "abc" the preference key is "abc_token".
            String tokenKey = sb.toString();
            // Reuse a stored token for this device, if any
            Object obj = null;
            Map map = store.preferences.getAll();
            if (map != null && map.containsKey(tokenKey)) {
                obj = map.get(tokenKey);
            }
            // The raw map value, converted to text, serves as getString's default, so a stored
            // non-string value still yields a token; with nothing stored the default is "" and the
            // URL carries no token.
            String token = store.getString(tokenKey, obj != null ? String.valueOf(obj) : "");
            try {
                if (token.length() == 0) {
                    TvWebSocketListener tvConnection = this.connection;
                    tvConnection.socket = connectionTimeout.createSocket("https://" + this.host + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("nindMote".getBytes("UTF-8"), 2));
                } else {
                    TvWebSocketListener tvConnection2 = this.connection;
                    tvConnection2.socket = connectionTimeout.createSocket("https://" + this.host + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("nindMote".getBytes("UTF-8"), 2) + "&token=" + token);
                }
                // The listener is added before connect() so it sees the handshake outcome; the
                // socket stays assigned even if connect throws.
                this.connection.socket.addListener(this.connection);
                this.connection.socket.connect();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }
}
