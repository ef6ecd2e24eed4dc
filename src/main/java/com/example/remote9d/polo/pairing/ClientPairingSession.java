package com.example.remote9d.polo.pairing;

import com.example.remote9d.polo.pairing.message.EncodingOption;
import com.example.remote9d.polo.wire.PoloWireInterface;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/**
 * The app's side of a Polo pairing: pairing request, options, configuration, then the secret
 * built from the code the user types. The secret is SHA-256 over the client's and the TV's RSA
 * modulus and exponent and the second half of the code; its first bytes must equal the code's
 * first half, which checks the typed code before it is sent.
 */
public final class ClientPairingSession {
    private final PoloWireInterface wire;
    private final PairingContext context;
    private final String serviceName;
    private final String clientName;
    private EncodingOption inputEncoding;
    private EncodingOption outputEncoding;
    private byte[] secret;
    private boolean finished;

    public ClientPairingSession(PoloWireInterface wire, PairingContext context, String serviceName, String clientName, boolean protobuf) {
        this.wire = wire;
        this.context = context;
        this.serviceName = serviceName;
        this.clientName = clientName;
    }

    public void addInputEncoding(EncodingOption option) {
        inputEncoding = option;
    }

    public void addOutputEncoding(EncodingOption option) {
        outputEncoding = option;
    }

    public HexEncoder getEncoder() {
        return new HexEncoder();
    }

    /** Called from onPerformInputDeviceRole with the decoded code. */
    public synchronized void setSecret(byte[] code) {
        secret = code;
        notifyAll();
    }

    public synchronized void teardown() {
        finished = true;
        notifyAll();
    }

    private synchronized byte[] awaitSecret() {
        while (secret == null && !finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                return null;
            }
        }
        return finished ? null : secret;
    }

    private void expect(int type) throws IOException {
        int received = wire.receive();
        if (received != type) {
            throw new IOException("Unexpected pairing message " + received + ", wanted " + type);
        }
    }

    /** Runs the whole exchange; true when the TV accepted the code. */
    public boolean doPair(PairingListener listener) {
        listener.onSessionCreated(this);
        try {
            wire.sendPairingRequest(serviceName, clientName);
            expect(PoloWireInterface.PAIRING_REQUEST_ACK);
            wire.sendOptions(inputEncoding, outputEncoding, PoloWireInterface.ROLE_INPUT);
            expect(PoloWireInterface.OPTIONS);
            wire.sendConfiguration(inputEncoding, PoloWireInterface.ROLE_INPUT);
            expect(PoloWireInterface.CONFIGURATION_ACK);
            listener.onPerformInputDeviceRole(this);
            byte[] code = awaitSecret();
            if (code == null) {
                return false;
            }
            byte[] hash = secretHash(code);
            int half = code.length / 2;
            if (!Arrays.equals(Arrays.copyOf(hash, half), Arrays.copyOf(code, half))) {
                return false;
            }
            wire.sendSecret(hash);
            expect(PoloWireInterface.SECRET_ACK);
            return true;
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            return false;
        } finally {
            listener.onSessionEnded(this);
        }
    }

    private byte[] secretHash(byte[] code) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        addKey(digest, context.getClientCertificate());
        addKey(digest, context.getServerCertificate());
        digest.update(Arrays.copyOfRange(code, code.length / 2, code.length));
        return digest.digest();
    }

    private static void addKey(MessageDigest digest, Certificate certificate) {
        RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
        digest.update(unsignedBytes(key.getModulus()));
        digest.update(unsignedBytes(key.getPublicExponent()));
    }

    /** Big-endian magnitude without leading zero bytes, e.g. 65537 gives 01 00 01. */
    public static byte[] unsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int start = 0;
        while (start < bytes.length - 1 && bytes[start] == 0) {
            start++;
        }
        return Arrays.copyOfRange(bytes, start, bytes.length);
    }

    /** Reads the code typed by the user, two hexadecimal digits per byte. */
    public static final class HexEncoder {
        public byte[] decodeToBytes(String text) {
            if (text.length() % 2 != 0) {
                throw new IllegalArgumentException("Odd number of hex digits");
            }
            byte[] bytes = new byte[text.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
    }
}
