// Stand-in for the Google Cast framework's CastMediaControlIntent (the MediaRouter control category of a
// Cast receiver application).
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    /** The Default Media Receiver, which plays a media URL it is given. */
    public static final String DEFAULT_MEDIA_RECEIVER_APPLICATION_ID = "CC1AD845";

    private static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private CastMediaControlIntent() {
    }

    public static String categoryForCast(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return CATEGORY_CAST + "/" + applicationId;
    }
}
