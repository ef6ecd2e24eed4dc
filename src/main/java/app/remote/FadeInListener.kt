/*
 * Makes the view visible when the animation starts, so a view hidden beforehand is drawn for the
 * whole fade; the end and repeat callbacks do nothing.
 */
package app.remote

import android.view.View
import android.view.animation.Animation

/** Shows the layout as its fade-in starts. */
class FadeInListener(private val layout: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        layout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
}
