package com.example.remote9d.polo.wire;

import com.example.remote9d.polo.pairing.message.EncodingOption;

import java.io.IOException;

/**
 * One pairing message per call, written to or read from the pairing stream. The message types
 * are those of the Polo protocol; a reply whose status is not 200 ends the pairing.
 */
public interface PoloWireInterface {
    int PAIRING_REQUEST = 10;
    int PAIRING_REQUEST_ACK = 11;
    int OPTIONS = 20;
    int CONFIGURATION = 30;
    int CONFIGURATION_ACK = 31;
    int SECRET = 40;
    int SECRET_ACK = 41;
    int ROLE_INPUT = 1;
    int STATUS_OK = 200;

    void sendPairingRequest(String serviceName, String clientName) throws IOException;

    void sendOptions(EncodingOption input, EncodingOption output, int preferredRole) throws IOException;

    void sendConfiguration(EncodingOption encoding, int clientRole) throws IOException;

    void sendSecret(byte[] secret) throws IOException;

    /** Reads the next message and returns its type. */
    int receive() throws IOException;
}
