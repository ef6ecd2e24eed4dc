// Stand-in for an internal of Vungle that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.vungle.ads.internal.presenter;

public class d_2 {
    public static void e(d_2 target) {
    }
}
