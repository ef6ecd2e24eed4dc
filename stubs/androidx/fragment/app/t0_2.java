// Stand-in for an internal of AndroidX Fragment that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package androidx.fragment.app;

import java.util.ArrayList;

public class t0_2 {
    public static void c(int mode, ArrayList<?> list) {
    }
}
