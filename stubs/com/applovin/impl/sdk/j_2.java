// Stand-in for an internal of AppLovin that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.applovin.impl.sdk;

public class j_2 {
    public static void t(j_2 target) {
    }
}
