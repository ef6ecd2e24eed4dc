// Stand-in for an internal of AppLovin that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {
    }
}
