/*
 * Click listener that closes its dialog and then runs the given action, which here is a
 * StartRemoteAfterAlertAction.
 */
package app.remote;

import android.app.Dialog;
import android.view.View;

import app.ui.handlers.StartRemoteAfterAlertAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAndInvokeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 onDismissed;

    public DismissAndInvokeListener(Dialog dialog2, StartRemoteAfterAlertAction startRemoteAfterAlertAction) {
        this.dialog = dialog2;
        this.onDismissed = startRemoteAfterAlertAction;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Function0 voidCallback = this.onDismissed;
        Intrinsics.checkNotNullParameter(voidCallback, "$onDialogClosed");
        // Dismissing first means the action runs with the dialog already closed; the null checks
        // above throw before either step if a captured value is null.
        dialog2.dismiss();
        voidCallback.invoke();
    }
}
