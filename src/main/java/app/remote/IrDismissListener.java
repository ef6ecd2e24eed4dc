/*
 * Click listener that closes the dialog and then runs onIrAvailable, so the callback always fires
 * after the dialog is gone.
 */
package app.remote;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IrDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 onIrAvailable;

    public IrDismissListener(Dialog dialog2, Function0 voidCallback) {
        this.dialog = dialog2;
        this.onIrAvailable = voidCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // A null dialog or callback throws NullPointerException here, before the dialog is
        // touched.
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Function0 voidCallback = this.onIrAvailable;
        Intrinsics.checkNotNullParameter(voidCallback, "$onIrAvailable");
        dialog2.dismiss();
        voidCallback.invoke();
    }
}
