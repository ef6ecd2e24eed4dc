/*
 * Accepts a PIN only at exactly 4 characters, storing it in the shared pinRef and enabling the
 * submit button at full opacity; any other length clears pinRef and dims and disables the button.
 * Null input changes nothing.
 */
package com.example.remote9d.random

import android.widget.TextView

import kotlin.jvm.internal.Ref

class PinFourDigitListener(private val pinRef: Ref.ObjectRef<String>, private val submitButton: TextView?) :
    PinEntryEditText.OnPinEnteredListener {
    override fun onPinEntered(str: CharSequence?) {
        str?.let {
            if (it.length == 4) {
                pinRef.element = it.toString()
                submitButton?.alpha = 1f
                submitButton?.isEnabled = true
            } else {
                pinRef.element = ""
                submitButton?.alpha = 0.5f
                submitButton?.isEnabled = false
            }
        }
    }
}
