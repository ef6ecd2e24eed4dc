package app.remote;

import android.app.Dialog;
import android.view.View;

import functions.VoidCallback;
import runtime.NullChecks;

public final class IrDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VoidCallback onIrAvailable;

    public IrDismissListener(Dialog dialog2, VoidCallback voidCallback) {
        this.dialog = dialog2;
        this.onIrAvailable = voidCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        NullChecks.checkParameter(dialog2, "$dialog");
        VoidCallback voidCallback = this.onIrAvailable;
        NullChecks.checkParameter(voidCallback, "$onIrAvailable");
        dialog2.dismiss();
        voidCallback.invoke();
    }
}
