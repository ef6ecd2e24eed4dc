/*
 * Custom view that draws a star, either gray or yellow, scaled about its centre. When yellow, it
 * also draws a translucent circle. startStarAnimation runs a loop: the gray star shrinks from 1 to
 * 0.6 over 500 ms, then the view switches to yellow. The yellow star grows back to 1 over 1200 ms
 * while the circle expands and fades over 1500 ms. When the grow ends, a restart is posted 250 ms
 * later. The isAnimationCanceled flag gates each hand-off in this loop. stopAnimation clears
 * pending restarts, cancels both animator sets and resets every drawn value.
 */
package com.example.remote9d.random

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.universal.tv.remote.control.alltv.smart.remote.R

@Keep
class StarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Both drawables are loaded up front; the !! throws at construction if either resource is
     * missing.
     */
    private val grayStar: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_star_gray)!!
    private val yellowStar: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_star_yellow)!!

    private var currentScale: Float = 1f

    /**
     * The animators' update listeners set the scale directly through setInternalScale, which also
     * redraws.
     */
    fun getInternalScale(): Float = currentScale

    private fun setInternalScale(value: Float) {
        currentScale = value
        invalidate()
    }

    @JvmField
    var isGrayStar: Boolean = true

    var rippleRadiusX = 0f
        set(value) {
            field = value
            invalidate()
        }
    var rippleRadiusY = 0f
        set(value) {
            field = value
            invalidate()
        }


    /**
     * Animated by an ObjectAnimator on "rippleAlpha", which reaches this setter, so each step
     * redraws.
     */
    var rippleAlpha: Int = 150
        set(value) {
            field = value
            invalidate()
        }




    private val ripplePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_ripple_star)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var grayAnimatorSet: AnimatorSet? = null
    private var yellowAnimatorSet: AnimatorSet? = null
    /**
     * Set before cancelling so end callbacks, which Animator also fires after a cancel, do not
     * chain into the next stage.
     */
    private var isAnimationCanceled = false

    private val restartHandler = Handler(Looper.getMainLooper())
    private val restartRunnable = Runnable { startStarAnimation() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division halves the size before conversion; for a width of 101 the centre is 50.
        val cx = (width / 2).toFloat()
        val cy = (height / 2).toFloat()
        canvas.save()
        // Scaling about the centre keeps the star centred as it shrinks, and the scale applies to
        // the ripple circle too.
        canvas.scale(currentScale, currentScale, cx, cy)

        if (isGrayStar) {
            grayStar.draw(canvas)
        } else {
            yellowStar.draw(canvas)
            ripplePaint.alpha = rippleAlpha
            // The smaller radius keeps the circle inside the view; in a 200×100 view the radii
            // reach 100 and 50, so the circle peaks at 50.
            val rippleRadius = minOf(rippleRadiusX,rippleRadiusY)
            canvas.drawCircle(cx, cy, rippleRadius, ripplePaint)
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Drawable bounds follow the view size; before the first layout they are empty and nothing
        // is drawn.
        grayStar.setBounds(0, 0, w, h)
        yellowStar.setBounds(0, 0, w, h)
    }


    fun resetStars() {
        isGrayStar = true
        invalidate()
    }

    fun startStarAnimation() {
        // Stopping first ensures no earlier sets or pending restart overlap the new cycle.
        stopAnimation()
        startGrayStarAnimation()
    }

    fun startStarAnimationWithDelay(duration: Long) {
        // The delayed start is posted on its own Handler, so stopAnimation's removeCallbacks does
        // not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({ startStarAnimation() }, duration)
    }

    fun stopAnimation() {
        isAnimationCanceled = true
        restartHandler.removeCallbacks(restartRunnable)
        grayAnimatorSet?.cancel()
        yellowAnimatorSet?.cancel()
        isGrayStar = true
        currentScale = 1f
        rippleRadiusX = 0f
        rippleRadiusY = 0f
        rippleAlpha = 150
        invalidate()
    }

    fun toggleStar(isGrayStar: Boolean) {
        this.isGrayStar = isGrayStar
        invalidate()
    }


    private fun startGrayStarAnimation() {
        // Clears the flag left by the stopAnimation call that precedes every start.
        isAnimationCanceled = false

        val scaleDown = ObjectAnimator.ofFloat(this, "internalScale", 1f, 0.6f).apply {
            duration = 500
            addUpdateListener { setInternalScale(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                // Only a natural end, not a cancel, switches the colour and moves to the yellow
                // stage.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAnimationCanceled) {
                        isGrayStar = false
                        startYellowStarAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    isAnimationCanceled = true
                }
            })
        }

        grayAnimatorSet = AnimatorSet().apply {
            playTogether(scaleDown)
            start()
        }
    }

    private fun startYellowStarAnimation() {
        val scaleUp = ObjectAnimator.ofFloat(this, "internalScale", 0.6f, 1f).apply {
            duration = 1200
            addUpdateListener { setInternalScale(it.animatedValue as Float) }
        }

        // The ripple may grow to half the width and half the height; for 120×80 that is 60 and 40,
        // drawn as radius 40.
        val cx = (width / 2).toFloat()
        val cy = (height / 2).toFloat()
        val maxRadiusX = cx
        val maxRadiusY = cy
        val rippleAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener {
                rippleRadiusX = maxRadiusX * it.animatedFraction
                rippleRadiusY = maxRadiusY * it.animatedFraction
                invalidate()
            }
        }

        val fadeAnim = ObjectAnimator.ofInt(this, "rippleAlpha", 150, 50).apply {
            duration = 1500
        }

        scaleUp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isAnimationCanceled) {
                    // This restart lands about 1450 ms into the yellow stage, so
                    // startStarAnimation's stopAnimation cancels the ripple and fade about 50 ms
                    // before they end and resets them.
                    restartHandler.postDelayed(restartRunnable, 250)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                isAnimationCanceled = true
            }
        })

        yellowAnimatorSet = AnimatorSet().apply {
            // All three start together, but the set's overall end waits for the 1500 ms ripple and
            // fade; only scaleUp's end drives the loop.
            playTogether(scaleUp, rippleAnim, fadeAnim)
            start()
        }
    }
}
