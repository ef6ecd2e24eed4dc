/*
 * Declares the remote player operations that SimplePlayerClient implements: status callback
 * registration, duration, position and status queries, play, pause, stop, seek, setting the media
 * source and reading media info. Every method may throw xe.g_2. All but the two callback methods
 * also declare SimplePlayerException, which the client raises when a reply carries one.
 */
package simpleplayer;

import app.rpc.Callback;

public interface SimplePlayer {
    public void addStatusCallback(Callback callback) throws xe.g_2;
    public long getDuration() throws SimplePlayerException, xe.g_2;
    public long getPosition() throws SimplePlayerException, xe.g_2;
    public PlayerStatus getStatus() throws SimplePlayerException, xe.g_2;
    public void pause() throws SimplePlayerException, xe.g_2;
    public void play() throws SimplePlayerException, xe.g_2;
    public void removeStatusCallback(Callback callback) throws xe.g_2;
    public void seek(SeekMode seekMode, long position) throws SimplePlayerException, xe.g_2;
    public void setMediaSource(String source, String metadata, boolean urgent, boolean cached, String mediaInfo) throws SimplePlayerException, xe.g_2;
    public MediaInfo2 getMediaInfo() throws SimplePlayerException, xe.g_2;
    public void stop() throws SimplePlayerException, xe.g_2;
}
