// Stand-in for Google Mobile Ads AdSize (a banner's width and height in dp).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final int AUTO_HEIGHT = -2;
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, AUTO_HEIGHT);
    }
}
