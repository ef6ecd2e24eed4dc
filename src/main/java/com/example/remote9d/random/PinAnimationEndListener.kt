/*
 * When the animation ends, forwards the entry's current text to its PIN-entered listener, which
 * must be set by then or the !! throws; start, repeat and cancel do nothing.
 */
package com.example.remote9d.random

import android.animation.Animator

class PinAnimationEndListener(private val pinEntry: PinEntryEditText) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        pinEntry.mOnPinEnteredListener!!.onPinEntered(pinEntry.getText())
    }
}
