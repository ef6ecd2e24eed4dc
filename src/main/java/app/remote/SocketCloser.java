package app.remote;

import com.neovisionaries.ws.client.WebSocket;

public final class SocketCloser extends Thread {
    public final TvConnection connection;

    public SocketCloser(TvConnection tvConnection) {
        this.connection = tvConnection;
    }

    @Override
    public final void run() {
        TvConnection tvConnection = this.connection;
        WebSocket webSocket = tvConnection.socket;
        if (webSocket != null && webSocket.isOpen()) {
            tvConnection.socket.disconnect();
            tvConnection.socket = null;
        }
    }
}
