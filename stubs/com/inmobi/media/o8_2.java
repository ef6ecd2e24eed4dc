// Stand-in for an internal of InMobi that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.inmobi.media;

import android.view.View;

public class o8_2 {
    public static void a(o8_2 target, c8_2 item, View view) {
    }
}
