// Stand-in for the Google Cast framework's CastSession: a session with the receiver on one MediaRouter
// route, whose media client keeps what it is asked to load.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final String routeId;
    private final String deviceName;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(String sessionId, String routeId, String deviceName) {
        super(sessionId);
        this.routeId = routeId;
        this.deviceName = deviceName;
    }

    /** The MediaRouter route the session was started on. */
    public String getRouteId() {
        return routeId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
