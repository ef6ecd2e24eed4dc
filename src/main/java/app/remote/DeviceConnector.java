package app.remote;

import android.util.Base64;

import com.applovin.impl.zu;

import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import asynccallback.ConnectCallback;
import asyncfuture.ResultFuture;
import asyncio.Connection;
import asyncio.ConnectTask;
import asyncio.HostLookupTask;
import asyncio.IoLoop;
import asyncio.ResolvedConnect;
import asyncio.SocketConnection;
import runtime.ResultChecker;

public final class DeviceConnector {
    public static DeviceConnector sharedInstance = null;
    public String host = null;
    public IoLoop socketClient = null;
    public Connection session = null;

    public static void writeEncoded(StringWriter stringWriter, String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeLengthPrefixed(stringWriter, Base64.encodeToString(bytes, 2));
    }

    // Writes the length, a zero separator and then the string itself
    public static void writeLengthPrefixed(StringWriter stringWriter, String str) {
        if (str != null) {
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
                    this.session = null;
                }
                this.socketClient = null;
            }
        }
        this.host = str;
        ResultChecker.active = true;
        IoLoop newLoop = new IoLoop();
        this.socketClient = newLoop;
        ConnectCallback callback = new ConnectCallback() {
        };
        InetSocketAddress unresolved = InetSocketAddress.createUnresolved(str, 55000);
        if (!unresolved.isUnresolved()) {
            IoLoop.ConnectFuture connectFuture = new IoLoop.ConnectFuture();
            newLoop.post(new ConnectTask(newLoop, connectFuture, callback, unresolved));
            return;
        }
        // Resolve the host name first, then connect to the resolved address
        ResultFuture resultFuture = new ResultFuture<>();
        String hostName = unresolved.getHostName();
        ResultFuture lookupFuture = new ResultFuture<>();
        IoLoop.lookupExecutor.execute(new HostLookupTask(newLoop, hostName, lookupFuture));
        zu lookupTransform = new zu(5);
        com.applovin.impl.sdk.ad.l_2 lookupMapper = new com.applovin.impl.sdk.ad.l_2(lookupTransform, 3);
        ResultFuture addressFuture = new ResultFuture<>();
        synchronized (addressFuture) {
            if (!addressFuture.done) {
                addressFuture.parentFuture = lookupFuture;
            }
        }
        lookupFuture.setCallback(null, new com.google.firebase.database.android.a_2(addressFuture, lookupMapper));
        resultFuture.completeWith(addressFuture);
        ResolvedConnect resolvedConnect = new ResolvedConnect(newLoop, callback, resultFuture, unresolved);
        addressFuture.setCallback(null, new com.connectsdk.service.webos.lgcast.common.utils.e_2(resolvedConnect));
    }
}
