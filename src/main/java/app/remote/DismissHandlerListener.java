/*
 * When the dialog is dismissed, drops every pending callback and message on the Handler held in
 * the shared ObjectRef.
 */
package app.remote;

import android.content.DialogInterface;
import android.os.Handler;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DismissHandlerListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef handler;

    public DismissHandlerListener(Ref.ObjectRef enteredCodeRef) {
        this.handler = enteredCodeRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.ObjectRef enteredCodeRef = this.handler;
        // The element is read at dismissal, so it must already hold a Handler by then; a null
        // element throws NullPointerException.
        Intrinsics.checkNotNullParameter(enteredCodeRef, "$handler");
        ((Handler) enteredCodeRef.element).removeCallbacksAndMessages(null);
    }
}
