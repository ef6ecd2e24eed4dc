/*
 * A ValueConsumer that ignores the value it receives and calls c() on the held dispatcher only
 * when VersionCheck.isSupported() returns true; otherwise accept does nothing.
 */
package androidx.activity;

import compat.VersionCheck;
import util.ValueConsumer;

public final class j_2 implements ValueConsumer {
    public final OnBackPressedDispatcher dispatcher;

    public j_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        if (VersionCheck.isSupported()) {
            onBackPressedDispatcher.c();
        }
    }
}
