/*
 * A long press on the PIN field puts the caret after its text and consumes the event.
 */
package app.remote;

import android.view.View;

import com.example.remote9d.random.PinEntryEditText;

import kotlin.jvm.internal.Intrinsics;

/** Moves the cursor to the end of the entered text on a long press. */
public final class PinLongClickListener implements View.OnLongClickListener {
    public final PinEntryEditText editText;

    public PinLongClickListener(PinEntryEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onLongClick(View view) {
        PinEntryEditText pinEntryEditText = editText;
        Intrinsics.checkNotNullParameter(pinEntryEditText, "this$0");
        CharSequence text = pinEntryEditText.getText();
        // Null text fails here with NullPointerException before setSelection runs.
        Intrinsics.checkNotNull(text);
        pinEntryEditText.setSelection(text.length());
        // Returning true consumes the long press, so the view's default long-click handling does
        // not run.
        return true;
    }
}
