/*
 * Same rule as PinFourDigitListener: length 4 stores the text in pinRef and enables the button at
 * alpha 1. For example, "123" stores "" and leaves the button disabled at alpha 0.5. Null input is
 * ignored.
 */
package com.example.remote9d.random

import android.widget.TextView

import kotlin.jvm.internal.Ref

class PinFourDigitListenerAlt(
    private val pinRef: Ref.ObjectRef<String>,
    private val submitButton: TextView?
) : PinEntryEditText.OnPinEnteredListener {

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
