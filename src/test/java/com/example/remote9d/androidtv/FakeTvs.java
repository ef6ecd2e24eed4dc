package com.example.remote9d.androidtv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.remote9d.polo.pairing.ClientPairingSession;
import com.example.remote9d.polo.wire.protobuf.PoloProto;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.utils.RemoteProtoNew;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.PTRRecord;
import org.xbill.DNS.SRVRecord;
import org.xbill.DNS.Section;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import app.remote.IdentityStore;

/** Small fake TVs on loopback addresses (127.0.0.1 unless named) that speak just what the tests need and record what they receive. */
final class FakeTvs {
    /** Runs posted main-thread work until the condition holds (at most 20 s of real time). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * A fake Android TV (remote protocol v2, or v1) for a fresh search; DNS-SD queries (and SSDP
     * search) go to its UDP port on 127.0.0.1.
     */
    static AndroidTv androidTv(boolean v2) throws Exception {
        DiscoveryManager.destroy();   // discovery keeps devices by address, and every fake is at 127.0.0.1
        AndroidTv tv = new AndroidTv(v2);
        System.setProperty(DiscoveryManager.MDNS_TARGET_PROPERTY, "127.0.0.1:" + tv.port);
        System.setProperty(DiscoveryManager.TARGET_PROPERTY, "127.0.0.1:" + tv.port);
        return tv;
    }

    /** A fake Fire TV "Living Room TV" on its fixed ports of 127.0.0.1; SSDP search goes there. */
    static FireTv fireTv() throws Exception {
        return fireTv("127.0.0.1", "Living Room TV");
    }

    /** A fake Fire TV named name on its fixed ports of the loopback address host; SSDP search goes there. */
    static FireTv fireTv(String host, String name) throws Exception {
        System.setProperty(DiscoveryManager.TARGET_PROPERTY, host + ":8009");
        return new FireTv(host, name);
    }

    /**
     * The user picks an Android TV paired before (its certificate is stored as pairing stores it):
     * the app connects without a code and opens the remote, which is returned.
     */
    static RemoteActivity connectedRemote(AndroidTv tv) throws Exception {
        new IdentityStore(RuntimeEnvironment.getApplication()).storeServerCertificate(tv.certificate);
        pick();
        Intent[] next = new Intent[1];
        waitFor("the remote screen", () -> (next[0] = nextStarted()) != null);
        waitFor("the app's configure answer", () -> !tv.received(RemoteProtoNew.RemoteMessage.RequestCase.CONFIGURE).isEmpty());
        return Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
    }

    /** Opens the scan screen as Android would, waits until discovery lists "Living Room TV" and taps its row, as the user does. */
    static void pick() throws InterruptedException {
        pick("Living Room TV");
    }

    /** The same for the TV named name. */
    static void pick(String name) throws InterruptedException {
        RecyclerView list = Robolectric.buildActivity(TvScanningActivity.class).setup().get().binding.tvList;
        View[] row = new View[1];
        waitFor("the TV's row", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // a found TV is listed 2 s later
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvDeviceName)).getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** The next screen the app started, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A TLS context with a fresh self-signed RSA certificate that accepts any client certificate. */
    @SuppressWarnings("deprecation")
    static SSLContext selfSigned(X509Certificate[] certificateOut) throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509V3CertificateGenerator certificates = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=Fake TV");
        long now = System.currentTimeMillis();
        certificates.setSerialNumber(BigInteger.valueOf(now));
        certificates.setIssuerDN(name);
        certificates.setSubjectDN(name);
        certificates.setNotBefore(new Date(now - 86_400_000L));
        certificates.setNotAfter(new Date(now + 86_400_000L));
        certificates.setPublicKey(pair.getPublic());
        certificates.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate certificate = certificateOut[0] = certificates.generate(pair.getPrivate());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, new char[0]);
        store.setKeyEntry("tv", pair.getPrivate(), new char[0], new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, new char[0]);
        TrustManager anyClient = new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{anyClient}, new SecureRandom());
        return context;
    }

    /**
     * Android TV: the remote port answers only a paired client (one whose TLS check of this TV's
     * certificate passes), the pairing port (remote port + 1) runs Polo pairing and shows a code,
     * and UDP on the remote port answers DNS-SD for its remote service. v2: protobuf pairing with
     * a 6-hex-digit code and remote messages; v1: JSON pairing with a 4-hex-digit code and v1 packets.
     */
    static final class AndroidTv implements Closeable {
        final boolean v2;
        final X509Certificate certificate;
        final int port;
        final List<RemoteProtoNew.RemoteMessage> received = new CopyOnWriteArrayList<>();
        final List<String> packets = new CopyOnWriteArrayList<>();   // v1, e.g. "configure", "key 26 down", "key 26 up", ...
        final List<Integer> pairingMessages = new CopyOnWriteArrayList<>();
        volatile String shownCode;
        volatile boolean paired;
        private volatile OutputStream toApp;
        private final List<Closeable> open = new CopyOnWriteArrayList<>();

        AndroidTv(boolean v2) throws Exception {
            this.v2 = v2;
            X509Certificate[] cert = new X509Certificate[1];
            SSLServerSocketFactory factory = selfSigned(cert).getServerSocketFactory();
            certificate = cert[0];
            SSLServerSocket remote = null;
            SSLServerSocket pairing = null;
            for (int attempt = 0; pairing == null; attempt++) {   // two free ports in a row
                remote = (SSLServerSocket) factory.createServerSocket(0, 5, InetAddress.getLoopbackAddress());
                try {
                    pairing = (SSLServerSocket) factory.createServerSocket(remote.getLocalPort() + 1, 5, InetAddress.getLoopbackAddress());
                } catch (IOException busy) {
                    remote.close();
                    if (attempt > 20) throw busy;
                }
            }
            port = remote.getLocalPort();
            DatagramSocket dnsSd = new DatagramSocket(port, InetAddress.getLoopbackAddress());
            open.add(dnsSd);
            thread(() -> answerDnsSd(dnsSd));
            for (SSLServerSocket server : new SSLServerSocket[]{remote, pairing}) {
                server.setNeedClientAuth(true);
                open.add(server);
                boolean pairs = server == pairing;
                thread(() -> {
                    while (!server.isClosed()) {
                        try {
                            SSLSocket socket = (SSLSocket) server.accept();
                            open.add(socket);
                            thread(() -> {
                                try {
                                    socket.startHandshake();   // an unpaired app refuses this TV's certificate here
                                    if (pairs) pair(socket); else remote(socket);
                                } catch (Exception closed) {
                                    // refused, or close()
                                }
                            });
                        } catch (IOException closed) {
                            return;
                        }
                    }
                });
            }
        }

        private static void thread(Runnable body) {
            Thread thread = new Thread(body, "fake-android-tv");
            thread.setDaemon(true);
            thread.start();
        }

        /** Answers a DNS-SD query for its type as an Android TV does: PTR to "Living Room TV", its SRV (remote port) and A (127.0.0.1). */
        private void answerDnsSd(DatagramSocket socket) {
            Name type = Name.fromConstantString(v2 ? "_androidtvremote2._tcp.local." : "_androidtvremote._tcp.local.");
            Name host = Name.fromConstantString("fake-tv.local.");
            byte[] buffer = new byte[1500];
            try {
                Name instance = new Name("Living Room TV", type);
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    Message query;
                    try {
                        query = new Message(Arrays.copyOf(buffer, packet.getLength()));
                    } catch (IOException notDns) {
                        continue;   // SSDP's M-SEARCH comes here too
                    }
                    if (query.getSection(Section.QUESTION).stream().noneMatch(question -> question.getName().equals(type))) continue;
                    Message answer = new Message(query.getHeader().getID());
                    answer.getHeader().setFlag(Flags.QR);
                    answer.getHeader().setFlag(Flags.AA);
                    answer.addRecord(new PTRRecord(type, DClass.IN, 120, instance), Section.ANSWER);
                    answer.addRecord(new SRVRecord(instance, DClass.IN, 120, 0, 0, port, host), Section.ADDITIONAL);
                    answer.addRecord(new ARecord(host, DClass.IN, 120, InetAddress.getLoopbackAddress()), Section.ADDITIONAL);
                    byte[] bytes = answer.toWire();
                    socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                }
            } catch (IOException closed) {
                // close()
            }
        }

        /** Sends a remote message to the connected app (e.g. the TV ending a voice session). */
        void send(RemoteProtoNew.RemoteMessage message) throws IOException {
            message.writeDelimitedTo(toApp);
            toApp.flush();
        }

        /** The TV focuses a text field holding value (app counter 5, field counter 7) and asks for the keyboard. */
        void showTextField(String value, String label) throws IOException {
            RemoteProtoNew.TextFieldStatus field = RemoteProtoNew.TextFieldStatus.newBuilder()
                    .setCounterField(7).setValue(value).setStart(value.length()).setEnd(value.length()).setLabel(label).build();
            send(RemoteProtoNew.RemoteMessage.newBuilder().setImeKeyInject(RemoteProtoNew.ImeKeyInject.newBuilder()
                    .setAppInfo(RemoteProtoNew.AppInfo.newBuilder().setCounter(5)).setTextFieldStatus(field)).build());
            send(RemoteProtoNew.RemoteMessage.newBuilder().setImeShowRequest(RemoteProtoNew.ImeShowRequest.newBuilder()
                    .setRemoteTextFieldStatus(field)).build());
        }

        /** The remote messages of one kind the app sent, in order. */
        List<RemoteProtoNew.RemoteMessage> received(RemoteProtoNew.RemoteMessage.RequestCase kind) {
            return received.stream().filter(message -> message.getRequestCase() == kind).collect(Collectors.toList());
        }

        /** The remote port: a v2 TV starts with a configure request; both record what the app sends. */
        private void remote(SSLSocket socket) throws IOException {
            toApp = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (!v2) {   // v1 packets: version, type, two zero bytes, payload length, payload
                byte[] header = new byte[8];
                in.readFully(header);
                ByteBuffer payload = ByteBuffer.wrap(in.readNBytes(ByteBuffer.wrap(header, 4, 4).getInt()));
                packets.add(header[1] == 0 ? "configure" : "key " + payload.getInt(4) + (payload.getInt(0) == 0 ? " down" : " up"));
            }
            send(RemoteProtoNew.RemoteMessage.newBuilder().setConfigure(RemoteProtoNew.Configure.newBuilder().setCode(622)).build());
            RemoteProtoNew.RemoteMessage message;
            while ((message = RemoteProtoNew.RemoteMessage.parseDelimitedFrom(socket.getInputStream())) != null) {
                received.add(message);
            }
        }

        /**
         * Polo pairing: the code shown is the first byte of SHA-256 over both RSA keys and a random
         * nonce (2 bytes in v2, 1 in v1), then the nonce; the secret the app sends must be that whole hash.
         */
        private void pair(SSLSocket socket) throws Exception {
            RSAPublicKey client = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
            RSAPublicKey tv = (RSAPublicKey) certificate.getPublicKey();
            byte[] nonce = new byte[v2 ? 2 : 1];
            new SecureRandom().nextBytes(nonce);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (BigInteger part : new BigInteger[]{client.getModulus(), client.getPublicExponent(), tv.getModulus(), tv.getPublicExponent()}) {
                digest.update(ClientPairingSession.unsignedBytes(part));
            }
            digest.update(nonce);
            byte[] hash = digest.digest();
            StringBuilder code = new StringBuilder(String.format("%02X", hash[0] & 255));
            for (byte b : nonce) code.append(String.format("%02X", b & 255));
            if (!v2) {
                pairJson(socket, hash, code.toString());
                return;
            }
            PoloProto.OuterMessage message;
            while ((message = PoloProto.OuterMessage.parseDelimitedFrom(socket.getInputStream())) != null) {
                pairingMessages.add(message.getRequestCase().getNumber());
                PoloProto.OuterMessage.Builder reply = PoloProto.OuterMessage.newBuilder().setProtocolVersion(2).setStatus(200);
                switch (message.getRequestCase()) {
                    case PAIRINGREQUEST:
                        reply.setPairingRequestAck(PoloProto.PairingRequestAck.newBuilder());
                        break;
                    case OPTIONS:
                        reply.setOptions(PoloProto.Options.newBuilder().setPreferredRole(1));
                        break;
                    case CONFIGURATION:
                        reply.setConfigurationAck(PoloProto.ConfigurationAck.newBuilder());
                        shownCode = code.toString();
                        break;
                    case SECRET:
                        paired = MessageDigest.isEqual(hash, message.getSecret().getSecret().toByteArray());
                        if (paired) reply.setSecretAck(PoloProto.SecretAck.newBuilder().setSecret(message.getSecret().getSecret()));
                        else reply.setStatus(402);
                        break;
                    default:
                        reply.setStatus(400);
                }
                reply.build().writeDelimitedTo(socket.getOutputStream());
            }
        }

        /** v1 pairing: the same exchange as JSON objects, each behind its 4-byte length, with the secret in Base64. */
        private void pairJson(SSLSocket socket, byte[] hash, String code) throws Exception {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                JSONObject message = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                int type = message.getInt("type");
                pairingMessages.add(type);
                if (type == 30) shownCode = code;
                if (type == 40) paired = MessageDigest.isEqual(hash, Base64.getDecoder().decode(message.getJSONObject("payload").getString("secret")));
                byte[] reply = new JSONObject().put("protocol_version", 1).put("status", type != 40 || paired ? 200 : 402)
                        .put("type", type == 20 ? 20 : type + 1).put("payload", new JSONObject()).toString().getBytes(StandardCharsets.UTF_8);
                out.writeInt(reply.length);
                out.write(reply);
                out.flush();
            }
        }

        @Override
        public void close() {
            for (Closeable closeable : open) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
        }
    }

    /**
     * Fire TV: the remote REST service on HTTPS 8080 (PIN display and check, commands with the
     * client token) and DIAL on HTTP 8009 (launching the remote app; its description, found by
     * SSDP on UDP 8009, names an Amazon device). Requests are recorded as "METHOD path?query token=... body".
     */
    static final class FireTv implements Closeable {
        static final String PIN = "4831";
        final String token = "token-" + Long.toHexString(new SecureRandom().nextLong());
        final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpsServer rest;
        private final HttpServer dial;
        private final DatagramSocket ssdp;

        FireTv(String host, String name) throws Exception {
            InetAddress address = InetAddress.getByName(host);
            ssdp = new DatagramSocket(8009, address);
            System.setProperty(DiscoveryManager.MDNS_TARGET_PROPERTY, host + ":8009");   // DNS-SD queries go unanswered
            DiscoveryManager.destroy();   // a fresh search, as when the scan screen that found the last TV closes
            X509Certificate[] cert = new X509Certificate[1];
            rest = HttpsServer.create(new InetSocketAddress(address, 8080), 10);
            rest.setHttpsConfigurator(new HttpsConfigurator(selfSigned(cert)));
            rest.createContext("/", this::answer);
            dial = HttpServer.create(new InetSocketAddress(address, 8009), 10);
            dial.createContext("/", this::answer);
            dial.createContext("/dd.xml", exchange -> {
                byte[] xml = ("<root><device><friendlyName>" + name + "</friendlyName><manufacturer>Amazon</manufacturer>"
                        + "<modelName>Fire TV</modelName><UDN>uuid:fire-tv-" + host + "</UDN></device></root>").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Application-URL", "http://" + host + ":8009/apps/");
                exchange.sendResponseHeaders(200, xml.length);
                exchange.getResponseBody().write(xml);
                exchange.close();
            });
            rest.start();
            dial.start();
            AndroidTv.thread(() -> answerSsdp(host));
        }

        private void answerSsdp(String host) {
            String st = "urn:dial-multiscreen-org:service:dial:1";
            byte[] answer = ("HTTP/1.1 200 OK\r\nST: " + st + "\r\nLOCATION: http://" + host + ":8009/dd.xml\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            byte[] buffer = new byte[1500];
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    ssdp.receive(packet);
                    if (new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8).contains("ST: " + st)) {
                        ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    }
                }
            } catch (IOException closed) {
                // close()
            }
        }

        private void answer(HttpExchange exchange) throws IOException {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = exchange.getRequestHeaders().getFirst("x-client-token");
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token=" + token + " " + body);
            String path = exchange.getRequestURI().getPath();
            boolean ok = path.equals("/apps/FireTVRemote") || path.equals("/v1/FireTV/pin/display")
                    || (path.equals("/v1/FireTV/pin/verify") ? body.contains("\"pin\":\"" + PIN + "\"") : this.token.equals(token));
            String reply = "{\"description\":\"" + (path.equals("/v1/FireTV/pin/verify") && ok ? this.token : "OK") + "\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            int status = ok ? 200 : path.equals("/v1/FireTV/pin/verify") ? 400 : 401;
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        /** Requests whose first line contains the text. */
        List<String> requests(String text) {
            return requests.stream().filter(request -> request.contains(text)).collect(Collectors.toList());
        }

        @Override
        public void close() {
            rest.stop(0);
            dial.stop(0);
            ssdp.close();
        }
    }
}
