package com.example.remote9d.random;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/** The PIN input field of the pairing dialogs; each edit reports the text typed so far. */
public class PinEntryEditText extends AppCompatEditText {
    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    public static final int DEFAULT_STATE = 0;

    public OnPinEnteredListener mOnPinEnteredListener;

    /** Extra click handling after a tap has moved the cursor to the end (ClickHandler3 kind 0). */
    public View.OnClickListener clickListener;

    public PinEntryEditText(Context context) {
        super(context);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mOnPinEnteredListener = listener;
    }

    /** The PIN screen's shown field: it reports its edits, takes the focus and opens the keyboard. */
    public void focusInput() {
        initInput();
        requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
    }

    /** Starts reporting edits to the listener. */
    public void initInput() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnPinEnteredListener != null) {
                    mOnPinEnteredListener.onPinEntered(s);
                }
            }
        });
    }
}
