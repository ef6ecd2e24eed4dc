/*
 * Holds the socket connection used by the alternative key transport and writes the length-prefixed
 * fields its packets are built from. connect tears down any running IoLoop and open connection,
 * remembers the host, then posts a connect task on a fresh loop. The session field is set only
 * later, from the loop's callback, once the connect succeeds. RemoteKeySender reads host and
 * session from the shared instance to reconnect and send.
 */
package app.remote;

import android.util.Base64;


import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import asynccallback.ConnectCallback;
import asyncio.Connection;
import asyncio.ConnectTask;
import asyncio.IoLoop;
import asyncio.SocketConnection;

public final class DeviceConnector {
    public static DeviceConnector sharedInstance = null;
    public String host = null;
    public IoLoop socketClient = null;
    public Connection session = null;

    public static void writeEncoded(StringWriter stringWriter, String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        // Base64 flag 2 is NO_WRAP, so the encoded text has no line breaks.
        writeLengthPrefixed(stringWriter, Base64.encodeToString(bytes, 2));
    }

    // Writes the length, a zero separator and then the string itself
    public static void writeLengthPrefixed(StringWriter stringWriter, String str) {
        if (str != null) {
            // StringWriter.write(int) writes one char, so the length goes out as a single
            // character: "ABCDE" becomes char 5, char 0, then ABCDE. A null string writes nothing.
            stringWriter.write(str.length());
            stringWriter.write(0);
            stringWriter.write(str);
        }
    }

    public final void connect(String str) {
        IoLoop loop = this.socketClient;
        if (loop != null) {
            if ((loop.selector != null) != false) {
                loop.stop();
                Connection connection = this.session;
                if (connection != null && ((SocketConnection) connection).isOpen()) {
                    SocketConnection socketConnection = (SocketConnection) this.session;
                    socketConnection.task.cancel();
                    try {
                        socketConnection.channel.close();
                    } catch (IOException e) {
                    }
                    socketConnection.report(null);
                    // Clearing session here means it stays null until the new connection
                    // completes.
                    this.session = null;
                }
                this.socketClient = null;
            }
        }
        this.host = str;
        IoLoop newLoop = new IoLoop();
        this.socketClient = newLoop;
        ConnectCallback callback = new ConnectCallback() {
            @Override
            public void onConnectCompleted(Exception error, Connection connection) {
                if (error == null) {
                    session = connection;
                }
            }
        };
        // The address is resolved here (a TV's IP needs no lookup), so the connect is posted at once.
        InetSocketAddress address = new InetSocketAddress(str, 55000);
        IoLoop.ConnectFuture connectFuture = new IoLoop.ConnectFuture();
        newLoop.post(new ConnectTask(newLoop, connectFuture, callback, address));
    }
}
