// Stand-in for the Google Cast framework's SessionManager: startSession(intent) opens a CastSession on
// the route the intent names and tells the listeners, on the main thread, as the real one does once
// the receiver answers; endCurrentSession closes it.
package com.google.android.gms.cast.framework;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CastSession currentSession;

    SessionManager() {
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    /** The intent carries the route in CAST_INTENT_TO_CAST_ROUTE_ID_KEY / _DEVICE_NAME_KEY. */
    public void startSession(Intent intent) {
        String routeId = intent.getStringExtra("CAST_INTENT_TO_CAST_ROUTE_ID_KEY");
        String deviceName = intent.getStringExtra("CAST_INTENT_TO_CAST_DEVICE_NAME_KEY");
        CastSession session = new CastSession(UUID.randomUUID().toString(), routeId, deviceName);
        mainHandler.post(() -> {
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionStarting(session);
            }
            currentSession = session;
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionStarted(session, session.getSessionId());
            }
        });
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        currentSession = null;
        mainHandler.post(() -> {
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnding(session);
            }
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnded(session, 0);
            }
        });
    }
}
