package app.remote.ui2;

/**
 * Injection hook for HaierRemoteFragmentAlt; the fragment component implements it.
 */
public interface FourthFragmentCallback {
    void handle(HaierRemoteFragmentAlt fragment);
}
