/*
 * Runnable that tears down the pairing thread's current client pairing session, doing nothing when
 * there is no session.
 */
package app.remote;

import com.example.remote9d.polo.pairing.ClientPairingSession;

public final class TeardownTask implements Runnable {
    public final TvConnection.PairingThread owner;

    public TeardownTask(TvConnection.PairingThread pairingThread) {
        this.owner = pairingThread;
    }

    @Override
    public final void run() {
        // The session is read when the task runs, not when the task is created.
        ClientPairingSession connectionSession = this.owner.session;
        if (connectionSession != null) {
            connectionSession.teardown();
        }
    }
}
