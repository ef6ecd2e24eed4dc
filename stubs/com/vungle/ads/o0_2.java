// Stand-in for an internal of Vungle that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.vungle.ads;

import android.view.View;

public class o0_2 {
    public static void d(o0_2 target, View view) {
    }

    public static void e(o0_2 target, View view) {
    }
}
