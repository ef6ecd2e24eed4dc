/*
 * A LifecycleOwner that also exposes a declared non-null OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.annotation.NonNull;

public interface m_2 extends androidx.lifecycle.LifecycleOwner {
    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
