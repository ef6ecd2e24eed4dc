package app.remote.ui;

/**
 * Injects the members of a {@link SettingFragment}.
 */
public interface FragmentInjector {
    /**
     * Called from HiltBindingFragment.onAttach, at most once per fragment instance because of its
     * injected flag.
     */
    void inject(SettingFragment fragment);
}
