/*
 * Stands up a webOS-like TV on loopback from three sockets. An HTTP server serves the device
 * description, a UDP socket answers matching SSDP searches with that server's address, and a TCP
 * server on port 3000 performs a WebSocket handshake and replies to each text frame. The
 * constructor publishes the UDP port through system properties and close clears them, so each test
 * that builds one closes it afterwards. Accepted sockets join parts so close can shut them.
 * scanAndTap, opened and await drive the app and poll received from the test thread while server
 * threads append to it.
 */
package com.example.remote9d.other;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.remote9d.ui.activities.WifiScanningActivity;
import com.example.remote9d.wifi.FakeTv;
import com.sun.net.httpserver.HttpServer;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.remote.MediaCastController;

/**
 * A fake LG webOS TV on 127.0.0.1: answers SSDP for its search target (the Connect SDK replacement
 * is pointed here by "connectsdk.ssdp.target"), serves its description, and speaks SSAP on
 * ws://127.0.0.1:3000. With pin set, registering asks for a PIN and ssap://pairing/setPin with that
 * PIN registers; otherwise registering succeeds at once. It hands out its pointer socket (same port)
 * and one channel (7 News). Every text it receives, pointer buttons too, goes to received.
 */
final class FakeWebOs implements Closeable {
    /**
     * Served as friendlyName in the description XML.
     */
    static final String NAME = "[LG] webOS TV OLED55";
    /**
     * Copy-on-write because server threads append while await iterates on the test thread.
     */
    final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * Everything close must shut: the HTTP stop action, both server sockets and each accepted
     * connection, which the accept thread adds too.
     */
    private final List<Closeable> parts = new CopyOnWriteArrayList<>();
    /**
     * null means registering succeeds at once; otherwise this is the PIN a setPin request must
     * quote.
     */
    private final String pin;

    FakeWebOs(String pin) throws IOException {
        this.pin = pin;
        // Port 0 lets the system pick a free port, and the SSDP answer reports whichever one it
        // got.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] xml = ("<root><device><friendlyName>" + NAME + "</friendlyName><manufacturer>LG Electronics</manufacturer>"
                + "<modelName>OLED55C1</modelName><UDN>uuid:lg-1</UDN></device></root>").getBytes(StandardCharsets.UTF_8);
        // The root context matches every path, so the /dd.xml given in LOCATION gets this same
        // document.
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, xml.length);
            exchange.getResponseBody().write(xml);
            exchange.close();
        });
        http.start();
        parts.add(() -> http.stop(0));
        String st = "urn:lge-com:service:webos-second-screen:1";
        // Bound to loopback on a free port; the app learns the port only through the properties
        // set below.
        DatagramSocket ssdp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        parts.add(ssdp);
        FakeTv.daemon(() -> {
            byte[] buffer = new byte[2048];
            while (!ssdp.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                // Searches for any other target get no answer. A matching one is answered back to
                // the sender's own address.
                if (!new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).contains("ST: " + st)) continue;
                // The reply carries the search target, a USN built from the description's UDN, and
                // a LOCATION pointing at the HTTP server's actual port.
                byte[] answer = ("HTTP/1.1 200 OK\r\nST: " + st + "\r\nUSN: uuid:lg-1::" + st + "\r\nLOCATION: http://127.0.0.1:"
                        + http.getAddress().getPort() + "/dd.xml\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            }
        });
        System.setProperty("connectsdk.ssdp.target", "127.0.0.1:" + ssdp.getLocalPort());
        System.setProperty("connectsdk.mdns.target", "127.0.0.1:" + ssdp.getLocalPort());   // DNS-SD queries go unanswered
        ServerSocket server = new ServerSocket();
        // Address reuse lets the fixed port 3000 be bound again soon after an earlier instance
        // closed it, while its old connections may still linger.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", 3000));
        parts.add(server);
        FakeTv.daemon(() -> {
            while (!server.isClosed()) {
                Socket socket = server.accept();
                // Each connection joins parts before it is served, so close also ends connections
                // that are still open.
                parts.add(socket);
                FakeTv.daemon(() -> serve(socket));
            }
        });
    }

    /**
     * Reads the HTTP upgrade headers up to the blank line and answers 101. It then loops over
     * client frames, unmasking each and recording text frames, and replies by the rules below
     * until a close frame or the end of the stream.
     */
    private void serve(Socket socket) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        String key = null;
        for (String line; !(line = FakeTv.line(in)).isEmpty(); ) {
            // "sec-websocket-key:" is 18 characters, so substring(18) leaves the key value; the
            // header name is matched case-insensitively.
            if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
        }
        // The accept value is Base64 of SHA-1 over the client key followed by the WebSocket
        // protocol's fixed GUID, which clients check during the handshake.
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        while (true) {
            // Only the low four bits of the first byte, the opcode, are kept. read returning -1 at
            // the end of the stream gives -1 & 15 = 15.
            int op = in.read() & 15;
            int b1 = in.read();
            int length = b1 & 127;
            // A length of 126 means a 16-bit length follows; for example, a 300-byte frame sends
            // 126, then 0x01 0x2C.
            if (length == 126) length = in.readUnsignedShort();
            byte[] mask = new byte[4];
            if ((b1 & 128) != 0) in.readFully(mask);
            byte[] payload = new byte[length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            if (op == 8 || op == 15) break;   // close, or the stream ended
            // Only text frames (opcode 1) are recorded and answered; other opcodes are read and
            // skipped.
            if (op != 1) continue;
            String text = new String(payload, StandardCharsets.UTF_8);
            received.add(text);
            // The request's id is echoed in the generic response so the client can match it, and a
            // frame without one gets an empty id.
            Matcher id = Pattern.compile("\"id\":\"([^\"]+)\"").matcher(text);
            String reqId = id.find() ? id.group(1) : "";
            String registered = "{\"type\":\"registered\",\"id\":\"register_0\",\"payload\":{\"client-key\":\"k\"}}";
            // Registration and PIN replies always use id register_0, whatever id the request
            // carried.
            if (text.contains("\"type\":\"register\"")) {
                send(out, pin == null ? registered : "{\"type\":\"response\",\"id\":\"register_0\",\"payload\":{\"pairingType\":\"PIN\"}}");
            } else if (text.contains("setPin") && pin != null && text.contains("\"" + pin + "\"")) {
                send(out, registered);
            } else {
                // The extra payload field is chosen by the request text. Any other request gets
                // only returnValue true.
                String extra = text.contains("getPointerInputSocket") ? ",\"socketPath\":\"ws://127.0.0.1:3000/pointer\""
                        : text.contains("getChannelList") ? ",\"channelList\":[{\"channelNumber\":\"7\",\"channelName\":\"News\"}]" : "";
                send(out, "{\"type\":\"response\",\"id\":\"" + reqId + "\",\"payload\":{\"returnValue\":true" + extra + "}}");
            }
        }
        socket.close();
    }

    /**
     * Writes one unmasked text frame, where 0x81 sets the final bit and the text opcode. Lengths
     * under 126 fit in the second byte; longer ones send 126 and a 16-bit big-endian length, so
     * 300 gives 126, 1, 44. Static synchronized holds one lock across all connections, so frames
     * written from different threads never interleave.
     */
    private static synchronized void send(OutputStream out, String text) throws IOException {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        out.write(payload.length < 126 ? new byte[]{(byte) 0x81, (byte) payload.length}
                : new byte[]{(byte) 0x81, 126, (byte) (payload.length >> 8), (byte) payload.length});
        out.write(payload);
        out.flush();
    }

    /** The user's way to this TV in the other build: its Wi-Fi scan screen lists it and the row is tapped. */
    static WifiScanningActivity scanAndTap() {
        // Taps the first row as soon as the list has any child, without checking its name.
        WifiScanningActivity scan = Robolectric.buildActivity(WifiScanningActivity.class).setup().get();
        RecyclerView list = scan.findViewById(R.id.devicesListRv);
        FakeTv.waitFor(() -> list.getChildCount() > 0, 10, "the fake TV was not listed");
        list.getChildAt(0).performClick();
        return scan;
    }

    /** The screen the scan screen hands over to once the TV is connected (its success dialog stays 4 s). */
    static Intent opened(WifiScanningActivity scan) {
        // Runs the main looper in 100 ms slices until the scan screen finishes, which gives its
        // success dialog time to pass. The hand-off intent is then taken from the scan screen.
        FakeTv.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return scan.isFinishing();
        }, 15, "the scan screen stayed open");
        return shadowOf(scan).getNextStartedActivity();
    }

    /** The first received text containing part, waiting up to seconds (running the main looper). */
    String await(String part, int seconds) {
        // A one-element array is used because the lambda cannot assign a local. Each poll rescans
        // every received text, and a later match overwrites an earlier one.
        String[] found = new String[1];
        FakeTv.waitFor(() -> {
            for (String text : received) if (text.contains(part)) found[0] = text;
            return found[0] != null;
        }, seconds, "the TV did not receive " + part + "; it got " + received);
        return found[0];
    }

    @Override
    public void close() {
        System.clearProperty("connectsdk.ssdp.target");
        System.clearProperty("connectsdk.mdns.target");
        // Each test is a fresh app process on a phone; here the app's statics and what discovery
        // found (every fake TV is 127.0.0.1) live on in one JVM.
        MediaCastController.instance = null;
        WifiScanningActivity.Companion.setDeviceListener(null);
        DiscoveryManager.destroy();
        // An IOException from one part is ignored so that the remaining parts still get closed.
        for (Closeable part : parts) {
            try {
                part.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
