// Stand-in for Google Mobile Ads AdView (a banner FrameLayout; every loadAd ends in the listener's onAdFailedToLoad, no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize size) { adSize = size; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    /** The listener is read when the failure is delivered, so one set right after loadAd gets it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill"));
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
