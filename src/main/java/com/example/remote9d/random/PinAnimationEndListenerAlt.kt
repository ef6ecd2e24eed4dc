/*
 * Same behaviour as PinAnimationEndListener: on animation end the entry's text goes to
 * mOnPinEnteredListener, which must be non-null or the !! throws; cancel, repeat and start are
 * empty.
 */
package com.example.remote9d.random

import android.animation.Animator

class PinAnimationEndListenerAlt(private val pinEntry: PinEntryEditText) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        pinEntry.mOnPinEnteredListener!!.onPinEntered(pinEntry.getText())
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
