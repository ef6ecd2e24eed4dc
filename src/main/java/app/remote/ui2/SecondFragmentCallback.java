package app.remote.ui2;

/**
 * Injection hook for HaierRemoteFragment; the fragment component implements it.
 */
public interface SecondFragmentCallback {
    void injectHaierRemoteFragment(HaierRemoteFragment fragment);
}
