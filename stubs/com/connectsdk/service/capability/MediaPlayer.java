// Small working replacement of Connect SDK's MediaPlayer (put a media URL on the TV; capability names for hasCapability).
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaPlayer {
    String Play_Audio = "MediaPlayer.Play.Audio";
    String Play_Video = "MediaPlayer.Play.Video";
    String Display_Image = "MediaPlayer.Display.Image";

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    /** What was put on the TV. */
    class MediaLaunchObject {
        public final MediaInfo mediaInfo;

        public MediaLaunchObject(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }
    }

    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    void displayImage(MediaInfo mediaInfo, LaunchListener listener);
}
