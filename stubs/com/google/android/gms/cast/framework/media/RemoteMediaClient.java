// Stand-in for the Google Cast framework's RemoteMediaClient: load() keeps the MediaInfo it was given
// (getMediaInfo()), so a run or a test can fetch the URL the app serves, as the receiver would.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Listener> listeners = new ArrayList<>();
    private MediaInfo mediaInfo;

    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
    }

    /** The media last loaded, or null. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** No receiver reports a status to the stand-in, so there is none. */
    public MediaStatus getMediaStatus() {
        return null;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }
}
