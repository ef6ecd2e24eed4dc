/*
 * Click handler that hands the code held in a shared mutable holder to the PIN callbacks.
 */
package app.remote;

import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

import app.connection.EnterPinCallbacks;
import kotlin.jvm.internal.Ref;

public final class EnterPinClickListener implements View.OnClickListener {
    /**
     * The holder is read at click time, not at construction, so whatever text was last stored in
     * element is what gets passed on.
     */
    public final Ref.ObjectRef<String> $enteredCode;
    public final EnterPinCallbacks $enterPinCallbacks;

    public EnterPinClickListener(Ref.ObjectRef<String> enteredCode, EnterPinCallbacks enterPinCallbacks) {
        this.$enteredCode = enteredCode;
        this.$enterPinCallbacks = enterPinCallbacks;
    }

    @Override
    public final void onClick(View view) {
        // Only a non-empty code is passed on
        if (!Objects.equals(this.$enteredCode.element, "") && !TextUtils.isEmpty(this.$enteredCode.element)) {
            // A null or empty element means onPinEntered is not called and the click has no
            // effect.
            this.$enterPinCallbacks.onPinEntered(this.$enteredCode.element);
        }
    }
}
