package com.example.remote9d.polo.pairing;

/** Steps of a pairing session that the app takes part in. */
public interface PairingListener {
    void onSessionCreated(ClientPairingSession session);

    /** The TV shows the code; the listener answers with session.setSecret(...) or teardown(). */
    void onPerformInputDeviceRole(ClientPairingSession session);

    void onPerformOutputDeviceRole(ClientPairingSession session, byte[] secret);

    void onSessionEnded(ClientPairingSession session);
}
