// Stand-in for the Google Cast framework's MediaStatus (the receiver's player state). The stand-in has
// no receiver that reports one, so RemoteMediaClient.getMediaStatus() gives none.
package com.google.android.gms.cast;

public class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;
    public static final int IDLE_REASON_INTERRUPTED = 3;
    public static final int IDLE_REASON_ERROR = 4;

    private final int playerState;
    private final int idleReason;

    MediaStatus(int playerState, int idleReason) {
        this.playerState = playerState;
        this.idleReason = idleReason;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }
}
