package app.remote;

import android.app.Dialog;
import android.view.View;

import app.ui.handlers.StartRemoteAfterAlertAction;
import functions.VoidCallback;
import runtime.NullChecks;

public final class DismissAndInvokeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VoidCallback onDismissed;

    public DismissAndInvokeListener(Dialog dialog2, StartRemoteAfterAlertAction startRemoteAfterAlertAction) {
        this.dialog = dialog2;
        this.onDismissed = startRemoteAfterAlertAction;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        NullChecks.checkParameter(dialog2, "$dialog");
        VoidCallback voidCallback = this.onDismissed;
        NullChecks.checkParameter(voidCallback, "$onDialogClosed");
        dialog2.dismiss();
        voidCallback.invoke();
    }
}
