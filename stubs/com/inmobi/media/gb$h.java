// Stand-in for an internal of InMobi that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public class gb$h {
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }
}
