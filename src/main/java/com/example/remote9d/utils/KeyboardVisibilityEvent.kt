/*
 * Hides or opens the soft keyboard through InputMethodManager, finding the screen's root view for
 * the window token that hiding needs.
 */
package com.example.remote9d.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

/** Shows and hides the soft keyboard for a screen. */
object KeyboardVisibilityEvent {
    /**
     * First child of the content frame, which is the view set with setContentView.
     * SimpleUnregistrar also uses it to reach the view tree.
     */
    fun getActivityRoot(activity: Activity): View =
        (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(getActivityRoot(activity).windowToken, 0)
    }

    fun openKeyboard(view: View) {
        // showSoftInput acts only on a focused view, so focus is requested first.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
