package com.example.remote9d.polo.pairing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * The streams and the two certificates of one pairing connection. The client certificate is
 * this app's, the server certificate the TV's.
 */
public final class PairingContext {
    public final InputStream inputStream;
    public final OutputStream outputStream;
    private final Certificate clientCertificate;
    private final Certificate serverCertificate;

    private PairingContext(InputStream in, OutputStream out, Certificate client, Certificate server) {
        this.inputStream = in;
        this.outputStream = out;
        this.clientCertificate = client;
        this.serverCertificate = server;
    }

    /** Completes the TLS handshake and reads both certificates from the session. */
    public static PairingContext fromSslSocket(SSLSocket socket, boolean isServer) throws IOException {
        socket.startHandshake();
        SSLSession session = socket.getSession();
        Certificate local = session.getLocalCertificates()[0];
        Certificate peer = session.getPeerCertificates()[0];
        return new PairingContext(socket.getInputStream(), socket.getOutputStream(),
                isServer ? peer : local, isServer ? local : peer);
    }

    public Certificate getClientCertificate() {
        return clientCertificate;
    }

    public Certificate getServerCertificate() {
        return serverCertificate;
    }
}
