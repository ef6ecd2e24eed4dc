/*
 * Disconnects the shared TV WebSocket on a background thread and clears the field, so the next
 * KeySendThread reconnects instead of sending. A socket that exists but is not open is left in
 * place.
 */
package app.remote;

import com.neovisionaries.ws.client.WebSocket;

public final class SocketCloser extends Thread {
    public final TvWebSocketListener connection;

    public SocketCloser(TvWebSocketListener tvConnection) {
        this.connection = tvConnection;
    }

    @Override
    public final void run() {
        TvWebSocketListener tvConnection = this.connection;
        WebSocket webSocket = tvConnection.socket;
        if (webSocket != null && webSocket.isOpen()) {
            tvConnection.socket.disconnect();
            tvConnection.socket = null;
        }
    }
}
