package androidx.activity;

/**
 * The app's own R8-merged helper in this package: as an object, the context-fix module that the
 * singleton component is built with; statically, the equality test its callers use.
 */
public final class p_2 {
    public static boolean h(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
