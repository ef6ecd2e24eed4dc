/*
 * Serves two buttons of PIN-related dialogs with one listener class: the type picks the case, and
 * the two Object fields are cast per case. Type 0 closes a dialog, then runs a no-argument Kotlin
 * callback. Any other type hands the text held in a Kotlin ObjectRef to
 * EnterPinCallbacks.onPinEntered.
 */
package app.remote;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.connection.EnterPinCallbacks;

public final class PinDialogClickListener
        implements View.OnClickListener
{
    public final int type;
    public final Object first;
    public final Object second;

    public PinDialogClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        Object object = this.second;
        Object object2 = this.first;
        switch (n) {
            case 0: {
                Dialog dialog = (Dialog) object2;
                kotlin.jvm.functions.Function0 onIrNotAvailable = (kotlin.jvm.functions.Function0) object;
                dialog.dismiss();
                onIrNotAvailable.invoke();
                return;
            }
            default: {
                kotlin.jvm.internal.Ref.ObjectRef enteredCodeRef = (kotlin.jvm.internal.Ref.ObjectRef) object2;
                EnterPinCallbacks enterPinCallbacks = (EnterPinCallbacks) object;
                // The ref is read at click time, so it gives the latest text stored there. Null or
                // empty text is skipped without a callback.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(enteredCodeRef.element, "") && !TextUtils.isEmpty((CharSequence) enteredCodeRef.element)) {
                    enterPinCallbacks.onPinEntered((String) enteredCodeRef.element);
                }
                return;
            }
        }
    }
}
