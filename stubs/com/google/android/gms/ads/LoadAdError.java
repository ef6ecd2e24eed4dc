// Stand-in for Google Mobile Ads LoadAdError (what every load ends in here: code 3, "No fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
