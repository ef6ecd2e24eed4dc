/*
 * Hides the view only when the animation ends, so it stays drawn for the whole fade; GONE then
 * also frees its layout space. The start and repeat callbacks do nothing.
 */
package app.remote

import android.view.View
import android.view.animation.Animation

/** Removes the layout once its fade-out ends. */
class FadeOutListener(private val layout: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
