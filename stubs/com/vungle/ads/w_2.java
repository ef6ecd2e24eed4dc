// Stand-in for an internal of Vungle that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.vungle.ads;

public class w_2 {
    public static class a {
        public static void g(w_2 target) {
        }
    }
}
