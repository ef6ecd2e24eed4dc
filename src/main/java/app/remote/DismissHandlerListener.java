package app.remote;

import android.content.DialogInterface;
import android.os.Handler;

import runtime.EnteredCodeRef;
import runtime.NullChecks;

public final class DismissHandlerListener implements DialogInterface.OnDismissListener {
    public final EnteredCodeRef handler;

    public DismissHandlerListener(EnteredCodeRef enteredCodeRef) {
        this.handler = enteredCodeRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EnteredCodeRef enteredCodeRef = this.handler;
        NullChecks.checkParameter(enteredCodeRef, "$handler");
        ((Handler) enteredCodeRef.value).removeCallbacksAndMessages(null);
    }
}
