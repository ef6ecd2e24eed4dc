/*
 * Sends one key press over the TV's WebSocket on its own thread, or starts a reconnect instead if
 * the socket is missing or closed. The request is a JSON object such as
 * {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":"<key>","Option":"false","TypeOfRemote":"SendRemoteKey"}}.
 */
package app.remote;

import com.neovisionaries.ws.client.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeySendThread extends Thread {
    public final TvWebSocketListener connection;
    public final String keyCode;

    public KeySendThread(TvWebSocketListener tvConnection, String str) {
        this.connection = tvConnection;
        this.keyCode = str;
    }

    @Override
    public final void run() {
        TvWebSocketListener tvConnection = this.connection;
        WebSocket webSocket = tvConnection.socket;
        if (webSocket == null || !webSocket.isOpen()) {
            // Not connected: reconnect instead of sending the key
            if (tvConnection.context != null) {
                String str = tvConnection.host;
                // A reconnect needs both a context and a non-empty host; otherwise the key is
                // dropped silently.
                if (str != null && str.length() > 0) {
                    new SocketConnectThread(tvConnection, tvConnection.deviceId, tvConnection.host).start();
                    return;
                }
            }
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("method", "ms.remote.control");
            JSONObject params = new JSONObject();
            params.put("Cmd", "Click");
            params.put("DataOfCmd", this.keyCode);
            params.put("Option", "false");
            params.put("TypeOfRemote", "SendRemoteKey");
            request.put("params", params);
            String message = request.toString();
            WebSocket webSocket2 = tvConnection.socket;
            // The socket is checked again because SocketCloser, on another thread, can disconnect
            // it and set the field to null in the meantime.
            if (webSocket2 != null && webSocket2.isOpen()) {
                tvConnection.socket.sendText(message);
            }
        } catch (JSONException e) {
        }
    }
}
