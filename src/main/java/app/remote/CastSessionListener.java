/*
 * Forwards Cast session lifecycle events to a shared CastManager and reports progress through its
 * onResult callback: 0 while a session starts, 1 once it has started, and -1 when it ends or fails
 * to start. Once a session has started, it stores the session's remote media client on the
 * manager. If content was requested earlier while pending was set, it then casts that content
 * using the title, MIME type and URL saved on the manager. A failed start clears both connecting
 * and pending, so a later session does not replay a stale request.
 */
package app.remote;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

public final class CastSessionListener implements SessionManagerListener<Session> {
    /**
     * Manager whose callback, flags and media client every event below reads or updates.
     */
    public final CastManager helper;

    public CastSessionListener(CastManager castHelper) {
        helper = castHelper;
    }

    @Override
    public final void onSessionEnded(@NonNull Session session, int i) {
        Log.d("ChromecastHelper", "onSessionEnded");
        // Ending reports -1 but leaves connecting, pending and mediaClient as they are.
        helper.onResult.onResult(-1);
    }

    @Override
    public final void onSessionEnding(@NonNull Session session) {
        Log.d("ChromecastHelper", "onSessionEnding");
    }

    @Override
    public final void onSessionResumeFailed(@NonNull Session session, int i) {
        Log.d("ChromecastHelper", "onSessionResumeFailed");
    }

    @Override
    public final void onSessionResumed(@NonNull Session session, boolean z) {
        Log.d("ChromecastHelper", "onSessionResumed");
    }

    @Override
    public final void onSessionResuming(@NonNull Session session, @NonNull String str) {
        Log.d("ChromecastHelper", "onSessionResuming");
    }

    @Override
    public final void onSessionStartFailed(@NonNull Session session, int i) {
        Log.d("ChromecastHelper", "onSessionStartFailed" + i);
        helper.connecting = false;
        helper.pending = false;
        helper.onResult.onResult(-1);
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        helper.onResult.onResult(1);
        Log.d("ChromecastHelper", "Session started");
        helper.connecting = false;
        helper.mediaClient = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        // Cast the content that was requested before the session was ready
        if (!(helper.mediaClient == null || !helper.pending)) {
            // pending is cleared before casting so a later session start does not repeat the same
            // request.
            helper.pending = false;
            helper.castContent(helper.title, helper.mimeType, helper.url);
        }
    }

    @Override
    public final void onSessionStarting(@NonNull Session session) {
        helper.onResult.onResult(0);
        Log.d("ChromecastHelper", "onSessionStarting");
    }

    @Override
    public final void onSessionSuspended(@NonNull Session session, int i) {
        Log.d("ChromecastHelper", "onSessionSuspended");
    }
}
