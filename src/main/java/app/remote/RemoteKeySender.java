/*
 * Routes a key to the TV over one of two transports, chosen by useAltTransport. By default it
 * starts a KeySendThread on the shared TvWebSocketListener. Otherwise it uses the shared
 * DeviceConnector, reconnecting to its stored host when the session is missing or closed, and
 * sends the key as a binary packet if a session is present.
 */
package app.remote;

import android.content.Context;

import java.io.StringWriter;

import asyncio.Connection;
import asyncio.Packet;
import asyncio.SocketConnection;

public final class RemoteKeySender {
    public static Context appContext = null;
    public static RemoteKeySender instance = null;
    public boolean useAltTransport = false;

    public static RemoteKeySender getInstance(Context context) {
        // The static context is replaced on every call, even when the instance already exists.
        appContext = context;
        if (instance == null) {
            instance = new RemoteKeySender();
        }
        return instance;
    }

    public final void sendKey(String str) {
        if (!this.useAltTransport) {
            if (TvWebSocketListener.instance == null) {
                TvWebSocketListener.instance = new TvWebSocketListener();
            }
            TvWebSocketListener tvConnection = TvWebSocketListener.instance;
            tvConnection.getClass();
            new KeySendThread(tvConnection, str).start();
            return;
        }
        if (DeviceConnector.sharedInstance == null) {
            DeviceConnector.sharedInstance = new DeviceConnector();
        }
        DeviceConnector deviceConnector = DeviceConnector.sharedInstance;
        Connection session = deviceConnector.session;
        if (session == null || !((SocketConnection) session).isOpen()) {
            String str2 = deviceConnector.host;
            if (str2 != null && str2.length() > 0) {
                deviceConnector.connect(deviceConnector.host);
            }
        }
        Connection session2 = deviceConnector.session;
        // connect only posts its attempt and sets session later from the loop, so this reads
        // whatever session is stored at this moment.
        if (session2 != null) {
            Object defaultPacket = Packet.DEFAULT;
            String payload;
            // An empty key builds no payload and sends nothing.
            if (str.length() == 0) {
                payload = null;
            } else {
                // App id block followed by a block holding the Base64-encoded key
                StringWriter stringWriter = new StringWriter();
                stringWriter.write(0);
                DeviceConnector.writeLengthPrefixed(stringWriter, "iphone.iapp.samsung");
                // For key "AB", the UTF-8 bytes encode to "QUI=", so the inner block is three zero
                // chars, char 4, char 0 and QUI=; that block is then written as char 9, char 0 and
                // those 9 chars.
                StringWriter stringWriter2 = new StringWriter();
                stringWriter2.write(0);
                stringWriter2.write(0);
                stringWriter2.write(0);
                DeviceConnector.writeEncoded(stringWriter2, str);
                DeviceConnector.writeLengthPrefixed(stringWriter, stringWriter2.toString());
                payload = stringWriter.toString();
            }
            if (payload != null) {
                ((SocketConnection) session2).send(new Packet(payload.getBytes()));
            }
        }
    }
}
