package flags;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's fragment getContext() fix flags, read by the runtime from the root component. */
public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    public interface Entry extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
