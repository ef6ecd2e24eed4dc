// Stand-in for an internal of InMobi that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.inmobi.media;

public class g6 {
    public static void a(g6 target) {
    }
}
