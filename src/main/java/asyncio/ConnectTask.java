/*
 * Connects a new Socket to the address, blocking its thread for up to 5000 ms, and reports the
 * outcome to the callback: a SocketConnection on the loop with a null error, or the IOException
 * with a null connection.
 */
package asyncio;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import asynccallback.ConnectCallback;

/** Opens the TCP connection on the loop and hands it (or the error) to the callback. */
public final class ConnectTask implements Runnable {
    private final IoLoop loop;
    private final ConnectCallback callback;
    private final InetSocketAddress address;

    public ConnectTask(IoLoop loop, IoLoop.ConnectFuture future, ConnectCallback callback, InetSocketAddress address) {
        this.loop = loop;
        this.callback = callback;
        this.address = address;
    }

    @Override
    public void run() {
        Socket socket = new Socket();
        try {
            socket.connect(address, 5000);
            callback.onConnectCompleted(null, new SocketConnection(loop, socket));
        } catch (IOException e) {
            // A failed socket is closed before the error is reported, and a failure while closing
            // is ignored.
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            callback.onConnectCompleted(e, null);
        }
    }
}
