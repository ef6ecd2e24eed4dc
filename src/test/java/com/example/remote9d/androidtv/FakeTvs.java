package com.example.remote9d.androidtv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.config.ServiceDescription;
import com.example.remote9d.data.models.DeviceModel;
import com.example.remote9d.polo.pairing.ClientPairingSession;
import com.example.remote9d.polo.wire.protobuf.PoloProto;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.utils.RemoteProtoNew;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

import app.remote.AppUtils;
import app.remote.IdentityStore;

/** Small fake TVs on 127.0.0.1 that speak just what the tests need and record what they receive. */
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

    /** A fake Android TV, in an app that has not opened a remote yet; SSDP search goes to 127.0.0.1 too. */
    static AndroidTv androidTv() throws Exception {
        AndroidTv tv = new AndroidTv();
        System.setProperty(DiscoveryManager.TARGET_PROPERTY, "127.0.0.1:" + tv.port);
        AppUtils.INSTANCE.setRemoteLaunched(false);
        return tv;
    }

    /** A fake Fire TV on its fixed ports, in an app that has not opened a remote yet; SSDP search goes to 127.0.0.1. */
    static FireTv fireTv() throws Exception {
        System.setProperty(DiscoveryManager.TARGET_PROPERTY, "127.0.0.1:8009");
        AppUtils.INSTANCE.setRemoteLaunched(false);
        return new FireTv();
    }

    /**
     * The user picks an Android TV paired before (its certificate is stored as pairing stores it):
     * the app connects without a code and opens the remote, which is returned.
     */
    static RemoteActivity connectedRemote(AndroidTv tv) throws Exception {
        new IdentityStore(RuntimeEnvironment.getApplication()).storeServerCertificate(tv.certificate);
        TvScanningActivity scan = Robolectric.buildActivity(TvScanningActivity.class).setup().get();
        pick(scan, device(null, tv.port, "AndroidTV2"));
        Intent[] next = new Intent[1];
        waitFor("the remote screen", () -> (next[0] = nextStarted()) != null);
        waitFor("the app's configure answer", () -> !tv.received(RemoteProtoNew.RemoteMessage.RequestCase.CONFIGURE).isEmpty());
        return Robolectric.buildActivity(RemoteActivity.class, next[0]).setup().get();
    }

    /** A TV as discovery reports it: at 127.0.0.1, with the named services answering on port. */
    static ConnectableDevice device(String applicationUrl, int port, String... services) {
        ConnectableDevice device = new ConnectableDevice("127.0.0.1", "Living Room TV", "Fake", "Fake TV", "uuid-fake");
        ServiceDescription description = new ServiceDescription();
        description.setIpAddress("127.0.0.1");
        description.setPort(port);
        description.setApplicationURL(applicationUrl);
        for (String name : services) {
            DeviceService service = new DeviceService(name);
            service.setServiceDescription(description);
            device.addService(service);
        }
        return device;
    }

    /** Shows the device in the scan screen's list and taps its row, as the user does. */
    static void pick(TvScanningActivity scan, ConnectableDevice device) {
        scan.viewModel.getDevicesLiveData().setValue(new ArrayList<>(Collections.singletonList(new DeviceModel(device, "127.0.0.1", "Living Room TV"))));
        RecyclerView list = scan.binding.tvList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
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
     * Android TV (remote protocol v2): the remote port answers only a paired client (one whose TLS
     * check of this TV's certificate passes), the pairing port (remote port + 1) runs Polo pairing
     * and shows a 6-hex-digit code.
     */
    static final class AndroidTv implements Closeable {
        final X509Certificate certificate;
        final int port;
        final List<RemoteProtoNew.RemoteMessage> received = new CopyOnWriteArrayList<>();
        final List<Integer> pairingMessages = new CopyOnWriteArrayList<>();
        volatile String shownCode;
        volatile boolean paired;
        private volatile OutputStream toApp;
        private final List<Closeable> open = new CopyOnWriteArrayList<>();

        AndroidTv() throws Exception {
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

        /** The remote port: the TV starts with a configure request, then records what the app sends. */
        private void remote(SSLSocket socket) throws IOException {
            toApp = socket.getOutputStream();
            send(RemoteProtoNew.RemoteMessage.newBuilder().setConfigure(RemoteProtoNew.Configure.newBuilder().setCode(622)).build());
            RemoteProtoNew.RemoteMessage message;
            while ((message = RemoteProtoNew.RemoteMessage.parseDelimitedFrom(socket.getInputStream())) != null) {
                received.add(message);
            }
        }

        /**
         * Polo pairing (v2): the code shown is the first byte of SHA-256 over both RSA keys and a
         * random 2-byte nonce, then the nonce; the secret the app sends must be that whole hash.
         */
        private void pair(SSLSocket socket) throws Exception {
            RSAPublicKey client = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
            RSAPublicKey tv = (RSAPublicKey) certificate.getPublicKey();
            byte[] nonce = new byte[2];
            new SecureRandom().nextBytes(nonce);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (BigInteger part : new BigInteger[]{client.getModulus(), client.getPublicExponent(), tv.getModulus(), tv.getPublicExponent()}) {
                digest.update(ClientPairingSession.unsignedBytes(part));
            }
            digest.update(nonce);
            byte[] hash = digest.digest();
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
                        shownCode = String.format("%02X%02X%02X", hash[0] & 255, nonce[0] & 255, nonce[1] & 255);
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

        @Override
        public void close() {
            AppUtils.INSTANCE.setRemoteLaunched(false);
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
     * client token) and DIAL on HTTP 8009 (launching the remote app). Requests are recorded as
     * "METHOD path?query token=... body".
     */
    static final class FireTv implements Closeable {
        static final String PIN = "4831";
        final String token = "token-" + Long.toHexString(new SecureRandom().nextLong());
        final List<String> requests = new CopyOnWriteArrayList<>();
        private final HttpsServer rest;
        private final HttpServer dial;

        FireTv() throws Exception {
            X509Certificate[] cert = new X509Certificate[1];
            rest = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 10);
            rest.setHttpsConfigurator(new HttpsConfigurator(selfSigned(cert)));
            rest.createContext("/", this::answer);
            dial = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8009), 10);
            dial.createContext("/", this::answer);
            rest.start();
            dial.start();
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
            AppUtils.INSTANCE.setRemoteLaunched(false);
            rest.stop(0);
            dial.stop(0);
        }
    }
}
