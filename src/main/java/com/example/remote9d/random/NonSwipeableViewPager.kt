/*
 * A ViewPager whose swiping can be switched off at runtime; when disabled it neither intercepts
 * nor consumes touches, so children and parents still get them.
 */
package com.example.remote9d.random

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Short-circuit keeps the parent from ever starting a drag while disabled.
        return swipeEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    var swipeEnabled: Boolean = true

    /** The pager remote's name for swipeEnabled. */
    var isSwipeEnabled: Boolean
        get() = swipeEnabled
        @JvmName("setIsSwipeEnabled") set(value) {
            swipeEnabled = value
        }
}
