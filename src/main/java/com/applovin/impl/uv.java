/*
 * Builds and shows the pairing-code dialog for a TV. It does nothing once the activity is
 * finishing. The code length (6 or 4) sets both the input filter and which pin listener is used. A
 * single abandon callback serves cancel, back and pair. The typed code sits in a shared reference
 * that the pin listener fills and the pair button reads when clicked.
 */
package com.applovin.impl;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.remote9d.data.models.DeviceModel;
import com.example.remote9d.random.PinEntryEditText;
import com.example.remote9d.random.PinFourDigitListener;
import com.example.remote9d.random.PinSixDigitListener;
import com.example.remote9d.random.RemoteDialogs;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import app.remote.ButtonClickListener;
import app.remote.ClickHandler2;
import app.remote.EnterPinClickListener;
import app.ui.handlers.TvPairingListener;
import kotlin.jvm.internal.Ref;

/**
 * Android TV pairing: the code dialog (pin_code_dialog) for the code the TV shows, 6 hexadecimal
 * digits for the v2 protocol, 4 for v1. Pair passes the code to the waiting pairing; cancel and
 * back drop the connection.
 */
public final class uv implements Runnable {
    public final TvScanningActivity activity;
    public final boolean sixDigits;
    public final DeviceModel model;

    public uv(TvScanningActivity activity, boolean sixDigits, DeviceModel model) {
        this.activity = activity;
        this.sixDigits = sixDigits;
        this.model = model;
    }

    @Override
    public final void run() {
        // A dialog is never attached to an activity that is closing.
        if (activity.isFinishing()) {
            return;
        }
        // Cancel, back and pair all receive this one callback, so every way out of the dialog
        // reaches the same pairing state.
        TvPairingListener.AbandonPairingCallback callback = new TvPairingListener.AbandonPairingCallback(activity, model);
        // The holder starts as an empty string rather than null; it is shared by reference, so the
        // pair listener sees whatever the pin listener last stored.
        Ref.ObjectRef<String> enteredCode = new Ref.ObjectRef<>();
        enteredCode.element = "";
        Dialog dialog = new Dialog(activity);
        // The dialog is kept in this static field so code outside this method can reach the open
        // dialog.
        RemoteDialogs.irDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_code_dialog);
        if (dialog.getWindow() != null) {
            // The window is full screen with a transparent background (colour 0), so only the
            // layout's own views are drawn.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // With both cancel paths off, the back key and outside taps do nothing; the buttons are
        // the only exits.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView cancel = dialog.findViewById(R.id.btnCancel);
        TextView pair = dialog.findViewById(R.id.btnPair);
        ImageButton back = dialog.findViewById(R.id.btnBackPinDialog);
        PinEntryEditText input = dialog.findViewById(R.id.etInputPinCode);
        int length = sixDigits ? 6 : 4;
        // The length filter caps input at 6 or 4 characters, and AllCaps uppercases hex letters,
        // so typing "a1b2c3" is stored as "A1B2C3".
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length), new InputFilter.AllCaps()});
        // This is a text field rather than a numeric one because hexadecimal codes contain
        // letters; suggestions are off so no autocorrect alters the code.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Pair starts dimmed and disabled; the pin listener receives this button along with the
        // code holder.
        pair.setAlpha(0.5f);
        pair.setEnabled(false);
        input.initInput();
        input.setOnPinEnteredListener(sixDigits ? new PinSixDigitListener(enteredCode, pair) : new PinFourDigitListener(enteredCode, pair));
        cancel.setOnClickListener(new ButtonClickListener(callback, 0));
        back.setOnClickListener(new ClickHandler2(callback, 0));
        pair.setOnClickListener(new EnterPinClickListener(enteredCode, callback));
        dialog.show();
    }
}
