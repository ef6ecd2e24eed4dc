/*
 * Contract whose injectFragment HiltRemoteFragmentA calls with itself on its first attach.
 */
package app.remote.ui2;

public interface FragmentInjector {
    void injectFragment(HaierRemoteFragment3 fragment);
}
