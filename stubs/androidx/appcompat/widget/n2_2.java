// Stand-in for an internal of AndroidX AppCompat that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package androidx.appcompat.widget;

public class n2_2 {
    public void c(boolean value) {
    }
}
