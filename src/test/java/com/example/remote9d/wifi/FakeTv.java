/*
 * Starts and scripts fake TVs for the app's discovery and connection tests, and holds the
 * Robolectric helpers those tests share. Each fake puts its SSDP answer in a static list and
 * points the app's discovery at its own UDP socket through system properties. Its HTTP, websocket
 * and TCP servers record each request in received from their own daemon threads, and tests poll
 * that list through await. Every socket, server and list entry a fake opens goes into parts, and
 * close must run so that fixed ports such as 3000 and 7345 are free for the next test. The waiting
 * helpers run the main looper as they poll, and resetApp clears the app's singletons between
 * tests.
 */
package com.example.remote9d.wifi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import app.remote.DeviceConnector;
import app.remote.MediaCastController;
import app.remote.RemoteClient;
import app.remote.RemoteKeySender;
import app.remote.TvWebSocketListener;
import prefs.PreferenceStore;

/**
 * A fake TV on 127.0.0.1 (or another loopback address): answers SSDP M-SEARCH for its search target
 * (the Connect SDK replacement is pointed here by "connectsdk.ssdp.target"; as on a LAN, every open
 * fake answers for itself whichever fake is asked), serves its device description (with a DLNA
 * AVTransport control URL on the same server), and optionally speaks HTTP(S) or a websocket on the
 * protocol's port. Everything it receives goes to received.
 */
public final class FakeTv implements Closeable {
    /**
     * Server threads write this list while the test thread reads it, hence copy-on-write. Entries
     * are trimmed request lines, websocket texts and TCP chunks.
     */
    final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * Holds each websocket connection once its handshake is done, so a test can push messages to
     * the app through send.
     */
    final List<Ws> sockets = new CopyOnWriteArrayList<>();
    /**
     * Holds everything close must undo: sockets, servers, and the removal of this fake's network
     * entry.
     */
    private final List<Closeable> parts = new CopyOnWriteArrayList<>();
    /**
     * One TLS context for every fake in the JVM, built on first secure use.
     */
    private static SSLContext tls;
    private static final List<String[]> NETWORK = new CopyOnWriteArrayList<>();   // {search target, answer} of each open fake
    /**
     * The address every server of this fake binds to, which its SSDP answer also points at.
     */
    private final String host;
    /** Requests that contain this are recorded and then dropped unanswered, as by a TV that hangs up. */
    volatile String hangUpOn;

    public FakeTv(String st, String name, String maker, String model, String udn, int descriptionPort) throws IOException {
        // Binds to the IPv4 loopback address.
        this("127.0.0.1", st, name, maker, model, udn, descriptionPort);
    }

    public FakeTv(String host, String st, String name, String maker, String model, String udn, int descriptionPort) throws IOException {
        this.host = host;
        // The description lists a single AVTransport service, whose control URL is served by the
        // same HTTP server.
        String xml = "<?xml version=\"1.0\"?><root><device><friendlyName>" + name + "</friendlyName><manufacturer>" + maker
                + "</manufacturer><modelName>" + model + "</modelName><UDN>uuid:" + udn + "</UDN><serviceList><service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
                + "<controlURL>/AVTransport/control</controlURL></service></serviceList></device></root>";
        // Only GET requests get the description. Anything else, such as an AVTransport POST, gets
        // an empty 200.
        int port = http(descriptionPort, false, request -> request.startsWith("GET") ? xml : "");
        // An ephemeral UDP port on loopback, which the app finds through the system properties set
        // below.
        DatagramSocket ssdp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        parts.add(ssdp);
        // LOCATION carries the port the description server actually bound. That port differs from
        // descriptionPort when descriptionPort is 0.
        String[] entry = {st, "HTTP/1.1 200 OK\r\nST: " + st + "\r\nUSN: uuid:" + udn + "::" + st
                + "\r\nLOCATION: http://" + host + ":" + port + "/dd.xml\r\n\r\n"};
        NETWORK.add(entry);
        // Closing this fake takes its answer off the shared list, so other fakes' sockets stop
        // answering for it.
        parts.add(() -> NETWORK.remove(entry));
        // The loop ends when close makes receive throw, and daemon swallows that exception.
        daemon(() -> {
            byte[] buffer = new byte[2048];
            while (!ssdp.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                for (String[] tv : NETWORK) {
                    // A search matches on the exact ST header line, so it gets only answers
                    // registered for that target. When several open fakes share the target, it
                    // gets one datagram each.
                    if (!search.contains("ST: " + tv[0] + "\r\n")) continue;
                    byte[] answer = tv[1].getBytes(StandardCharsets.UTF_8);
                    ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            }
        });
        // Each new fake overwrites these properties, so the app's searches go to the socket of the
        // most recently created fake.
        System.setProperty("connectsdk.ssdp.target", "127.0.0.1:" + ssdp.getLocalPort());
        System.setProperty("connectsdk.mdns.target", "127.0.0.1:" + ssdp.getLocalPort());   // DNS-SD queries go unanswered
    }

    /** Serves HTTP(S) on port (0: any); records "METHOD /path body" and answers with answer(that). */
    int http(int port, boolean secure, Function<String, String> answer) throws IOException {
        InetSocketAddress address = new InetSocketAddress(host, port);
        // A backlog of 0 leaves the system default.
        HttpServer server = secure ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
        if (secure) ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", exchange -> {
            // Example: a POST to /pairing/pair with body B and header AUTH: T is recorded as "POST
            // /pairing/pair B AUTH=T".
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + (exchange.getRequestHeaders().containsKey("AUTH") ? " AUTH=" + exchange.getRequestHeaders().getFirst("AUTH") : "");
            // Description fetches are kept out of received, so tests see only the protocol
            // traffic.
            if (!request.startsWith("GET /dd.xml")) received.add(request.trim());
            // The request is recorded first, then the handler throws before any response headers,
            // so the client gets no answer.
            if (hangUpOn != null && request.contains(hangUpOn)) throw new IOException("hung up");
            byte[] body = answer.apply(request).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server there is no body; otherwise the exact length is
            // sent.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        parts.add(() -> server.stop(0));
        // Returns the bound port, which is the value callers need when port is 0.
        return server.getAddress().getPort();
    }

    /** A websocket server on port; records "open /path" and each text, and hands both to onText to answer. */
    void websocket(int port, boolean secure, Answer onText) throws Exception {
        // Each accepted connection runs its own handshake and frame loop on a daemon thread.
        listen(secure ? tls().getServerSocketFactory().createServerSocket() : new ServerSocket(), port,
                socket -> new Ws(socket).serve(onText));
    }

    /** A plain TCP server on port; records "tcp open" and every chunk it reads (ISO-8859-1). */
    void tcp(int port) throws IOException {
        listen(new ServerSocket(), port, socket -> {
            received.add("tcp open");
            // read returns -1 once the app closes its end, which ends the loop. ISO-8859-1 keeps
            // one char per byte, so binary data survives as text.
            byte[] buffer = new byte[4096];
            for (int n; (n = socket.getInputStream().read(buffer)) > 0; ) {
                received.add(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
            }
        });
    }

    private void listen(ServerSocket server, int port, SocketJob job) throws IOException {
        // Set before bind, so that a fixed port a previous test just closed can be bound again.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, port));
        parts.add(server);
        daemon(() -> {
            // accept throws once close shuts the server, ending this loop inside daemon.
            while (!server.isClosed()) {
                Socket socket = server.accept();
                // Accepted sockets go into parts, so close also ends open connections.
                parts.add(socket);
                daemon(() -> job.run(socket));
            }
        });
    }

    /**
     * The server side of one websocket connection. path is the request path of its upgrade
     * request, set only from that request's first line.
     */
    final class Ws {
        final Socket socket;
        String path;

        Ws(Socket socket) {
            this.socket = socket;
        }

        private void serve(Answer onText) throws Exception {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String key = null;
            // Reads the upgrade request's head up to the blank line. The first line is the request
            // line, so its second word is the path.
            for (String line; !(line = line(in)).isEmpty(); ) {
                if (path == null) path = line.split(" ")[1];
                // 18 is the length of the header name together with its colon.
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            // The accept value is the SHA-1 of the client's key joined with the handshake's fixed
            // GUID, then Base64-encoded, as the websocket handshake requires.
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            // The open line is recorded and handed to onText before any frame, so an answerer can
            // react to the connection itself.
            received.add("open " + path);
            sockets.add(this);
            if (onText != null) onText.accept(this, "open " + path);
            for (int b0; (b0 = in.read()) >= 0; ) {
                // The low four bits of the first byte are the opcode, where 1 is text and 8 is
                // close. Other frames, such as pings, are read in full and then skipped.
                int op = b0 & 15;
                int b1 = in.read();
                // A length of 126 means a 16-bit length follows, and 127 means a 64-bit one.
                // Example: b1 of 0xFE is a masked frame with a 16-bit length.
                long length = b1 & 127;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                // Client frames carry a mask when bit 128 of the second byte is set, and the
                // payload is unmasked byte by byte with it.
                if ((b1 & 128) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (op == 8) break;
                if (op != 1) continue;
                String text = new String(payload, StandardCharsets.UTF_8).replace("\\/", "/");   // Android's JSON escapes '/'
                received.add(text);
                if (onText != null) onText.accept(this, text);
            }
            // Reached on a close frame or when the stream ends between frames. An end in the
            // middle of a frame throws from readFully instead, and daemon swallows it.
            socket.close();
        }

        void send(String text) {
            byte[] payload = text.getBytes(StandardCharsets.UTF_8);
            // 0x81 marks a final text frame, and server frames go unmasked. Example: a 200-byte
            // text gets the head 0x81, 126, 0x00, 0xC8.
            byte[] head = payload.length < 126 ? new byte[]{(byte) 0x81, (byte) payload.length}
                    : new byte[]{(byte) 0x81, 126, (byte) (payload.length >> 8), (byte) payload.length};
            write(head);
            write(payload);
        }

        /**
         * Synchronized so that one call's bytes go out before another thread's call starts. Write
         * failures are dropped because the app may already have hung up.
         */
        private synchronized void write(byte[] bytes) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(bytes);
                out.flush();
            } catch (IOException ignored) {
                // the app closed the socket
            }
        }
    }

    /** One line of an HTTP head, without its line end. */
    public static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        // Reads one byte at a time so nothing past the line end is taken from the stream, because
        // the websocket frames follow on the same stream.
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("closed");
            // Carriage returns are dropped wherever they appear.
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** A self-signed server certificate made once with the JDK's keytool (TVs serve self-signed ones). */
    private static synchronized SSLContext tls() throws IOException {
        // Built once per JVM. The method is synchronized, so concurrent secure servers never run
        // keytool twice.
        if (tls != null) return tls;
        try {
            File store = File.createTempFile("fake-tv", ".p12");
            // Removed right away so keytool writes a new store at that path; deleteOnExit still
            // cleans it up.
            store.delete();
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "tv",
                    "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=fake-tv", "-validity", "2", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
            // Fails if keytool runs longer than 60 seconds or exits with an error.
            if (!keytool.waitFor(60, TimeUnit.SECONDS) || keytool.exitValue() != 0) throw new IOException("keytool failed");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, "secret".toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, "secret".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");   // the sandbox's provider, as the app's client uses
            // Server side only: key managers come from the store, with no trust managers and the
            // default randomness.
            context.init(factory.getKeyManagers(), null, null);
            return tls = context;
        } catch (IOException e) {
            // IOExceptions pass through unchanged, and other checked failures are wrapped, so
            // callers handle one type.
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Clears what the app keeps in statics, as every test runs in one JVM. */
    static void resetApp() {
        MediaCastController.instance = null;
        TvWebSocketListener.instance = null;
        RemoteKeySender.instance = null;
        // The socket client is stopped before the reference is dropped, so its connection does not
        // outlive the test.
        if (DeviceConnector.sharedInstance != null && DeviceConnector.sharedInstance.socketClient != null) {
            DeviceConnector.sharedInstance.socketClient.stop();
        }
        DeviceConnector.sharedInstance = null;
        if (RemoteClient.instance != null) RemoteClient.instance.running = false;   // ends its worker
        RemoteClient.instance = null;
        RemoteActivity.Companion.setHomeFragmentFirst(false);
        // Discovery and the stored preferences are cleared as well, so the next test starts as a
        // fresh install.
        DiscoveryManager.destroy();
        PreferenceStore.getInstance().preferences.edit().clear().commit();
    }

    /** Starts the scanning screen as Android would and waits until a row shows name. */
    public static TvScanningActivity scan(Intent intent, String name) {
        // setup runs create, start and resume. Discovery results then reach the list as waitFor
        // runs the main looper, for up to 20 seconds.
        TvScanningActivity activity = Robolectric.buildActivity(TvScanningActivity.class, intent).setup().get();
        waitFor(() -> row(activity, name) != null, 20, name + " was never listed");
        return activity;
    }

    public static View row(TvScanningActivity activity, String name) {
        // Only rows currently laid out as children are searched, so a TV listed off-screen is not
        // found.
        RecyclerView list = activity.binding.tvList;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvDeviceName);
            // contentEquals compares against the TextView's CharSequence directly.
            if (name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The next activity the app starts, waiting up to seconds. */
    static Intent started(int seconds) {
        // A one-element array lets the lambda hand out the intent. getNextStartedActivity consumes
        // it, so it is kept from the one poll that succeeds.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                seconds, "no activity was started");
        return next[0];
    }

    /** Scans, taps the TV named name and opens the remote it starts. */
    static RemoteActivity connect(String name) {
        // scan gets a null intent. The remote is then built from the intent the tap started,
        // waiting up to 15 seconds for it.
        row(scan(null, name), name).performClick();
        return Robolectric.buildActivity(RemoteActivity.class, started(15)).setup().get();
    }

    /** An LG webOS TV: SSAP on ws://127.0.0.1:3000, asking for pairingType ("PROMPT" is accepted at once, "PIN" after setPin). */
    static FakeTv lg(String pairingType) throws Exception {
        FakeTv tv = new FakeTv("urn:lge-com:service:webos-second-screen:1", "[LG] webOS TV OLED55", "LG Electronics", "OLED55C1", "lg-1", 0);
        String registered = "{\"type\":\"registered\",\"id\":\"register_0\",\"payload\":{\"client-key\":\"lg-key\"}}";
        tv.websocket(3000, false, (ws, text) -> {
            // Texts that are not JSON objects, such as the open line, are ignored.
            if (!text.startsWith("{")) return;
            JSONObject message = new JSONObject(text);
            String id = message.optString("id");
            String uri = message.optString("uri");
            // Register is answered with the pairing type. With PROMPT the registered message
            // follows at once; otherwise it waits for a setPin request.
            if ("register".equals(message.optString("type"))) {
                ws.send("{\"type\":\"response\",\"id\":\"register_0\",\"payload\":{\"pairingType\":\"" + pairingType + "\"}}");
                if (pairingType.equals("PROMPT")) ws.send(registered);
            } else if (uri.endsWith("/setPin")) {
                ws.send(registered);
            } else if (uri.endsWith("/getPointerInputSocket")) {
                // The pointer socket path leads back to this same server, so that connection is
                // recorded as "open /pointer".
                ws.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"socketPath\":\"ws://127.0.0.1:3000/pointer\"}}");
            } else {
                // Any other request succeeds, and its id is echoed so the app can match the
                // response.
                ws.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"returnValue\":true}}");
            }
        });
        return tv;
    }

    /** A Vizio SmartCast TV: HTTPS on 7345, pairing with the PIN 4321 it shows, then taking key commands. */
    public static FakeTv vizio() throws Exception {
        String ok = "{\"STATUS\":{\"RESULT\":\"SUCCESS\"}";
        FakeTv tv = new FakeTv("urn:schemas-kinoma-com:device:shell:1", "Vizio V-Series", "VIZIO", "V505-J09", "vizio-1", 0);
        // ok lacks its closing brace, which each branch supplies. Start adds pairing token 42 and
        // a challenge type, and a pair with RESPONSE_VALUE 4321 adds AUTH_TOKEN. Any other pair
        // fails with INVALID_PIN, and every other request just closes ok.
        tv.http(7345, true, request -> request.contains("/pairing/start") ? ok + ",\"ITEM\":{\"PAIRING_REQ_TOKEN\":42,\"CHALLENGE_TYPE\":1}}"
                : request.contains("/pairing/pair") && request.contains("\"RESPONSE_VALUE\":\"4321\"") ? ok + ",\"ITEM\":{\"AUTH_TOKEN\":\"Zauth\"}}"
                : request.contains("/pairing/pair") ? "{\"STATUS\":{\"RESULT\":\"INVALID_PIN\"}}" : ok + "}");
        return tv;
    }

    /** The pairing-code dialog the scanning screen shows, once it is up. */
    public static AlertDialog pairingDialog() {
        // Polls for up to 15 seconds until the newest dialog is an AlertDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 15,
                "no pairing dialog");
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first EditText inside view, returning null if there is none. A
     * view that is neither an EditText nor a ViewGroup ends its branch at once.
     */
    public static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The first thing received that contains text, waiting (and running the main looper) up to seconds. */
    public String await(String text, int seconds) {
        // found carries the match out of the lambda. The empty failure message is replaced below
        // by one that lists everything received.
        String[] found = new String[1];
        try {
            waitFor(() -> {
                for (String r : received) if (r.contains(text)) return (found[0] = r) != null;
                return false;
            }, seconds, "");
        } catch (AssertionError e) {
            throw new AssertionError("fake TV never received " + text + "; got " + received);
        }
        return found[0];
    }

    /** Polls condition, advancing the main looper 100 ms between polls, for up to seconds. */
    public static void waitFor(BooleanSupplier condition, int seconds, String failure) {
        // Example: with seconds at 10, polling gives up after 10 s of wall time. Each round
        // advances looper time by 100 ms but sleeps only 20 ms, so delayed tasks come due faster
        // than real time.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so a condition that is already true
            // passes with no waiting.
            if (System.currentTimeMillis() > end) fail(failure);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // The short sleep gives server threads time to run between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Called on the connection's thread with its open line and then with each text. Throwing ends
     * that connection.
     */
    interface Answer {
        void accept(Ws ws, String text) throws Exception;
    }

    private interface SocketJob {
        void run(Socket socket) throws Exception;
    }

    public interface Job {
        void run() throws Exception;
    }

    /**
     * Daemon threads never keep the JVM alive while blocked in accept or receive. Any exception
     * ends the job silently, which is how closing a socket stops its loop.
     */
    public static void daemon(Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (Exception ignored) {
                // closed
            }
        }, "fake-tv");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void close() {
        // The discovery targets are cleared before the parts are closed, and parts that are
        // already closed are ignored.
        System.clearProperty("connectsdk.ssdp.target");
        System.clearProperty("connectsdk.mdns.target");
        for (Closeable part : parts) {
            try {
                part.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
