/*
 * Six-character version of the PIN rule: exactly 6 characters are stored in pinRef and enable the
 * submit button. Any other length, such as 4, stores "" and dims the button to 0.5, disabled. Null
 * is ignored.
 */
package com.example.remote9d.random

import android.widget.TextView

import kotlin.jvm.internal.Ref

class PinSixDigitListener(private val pinRef: Ref.ObjectRef<String>, private val submitButton: TextView?) :
    PinEntryEditText.OnPinEnteredListener {
    override fun onPinEntered(str: CharSequence?) {
        str?.let {
            if (it.length == 6) {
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
