/*
 * One-method callback reporting whether the soft keyboard became visible.
 */
package com.example.remote9d.utils

interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
