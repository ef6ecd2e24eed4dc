// Stand-in for an internal of InMobi that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class r3_2 {
    public static boolean b(r3_2 target, View view, MotionEvent event) {
        return false;
    }

    public static boolean d(r3_2 target, View view, MotionEvent event) {
        return false;
    }
}
