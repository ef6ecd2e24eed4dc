/*
 * Abstract back-press handler holding an enabled flag, a ValueConsumer<Boolean> that starts null,
 * and a copy-on-write list of a_2 entries.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import util.ValueConsumer;

public abstract class i_2 {

    public ValueConsumer<Boolean> enabledChangedConsumer;
    public boolean enabled;
    public final CopyOnWriteArrayList<a_2> onBackPressedCallbacks = new CopyOnWriteArrayList<>();

    public i_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
