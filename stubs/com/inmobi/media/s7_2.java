// Stand-in for an internal of InMobi that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.inmobi.media;

public class s7_2 {
    public static void a(s7_2 target) {
    }
}
