/*
 * Removes a global layout listener from an activity's root view on request. It holds both through
 * weak references, so this object does not keep them alive.
 */
package com.example.remote9d.utils

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class SimpleUnregistrar(
        activity: Activity,
        globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : Unregistrar {

    private val activityWeakReference: WeakReference<Activity> = WeakReference(activity)
    private val onGlobalLayoutListenerWeakReference: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> = WeakReference(globalLayoutListener)

    override fun unregister() {

        val activity = activityWeakReference.get()
        val onGlobalLayoutListener = onGlobalLayoutListenerWeakReference.get()

        // If either has been collected there is nothing to remove. Clearing afterwards makes later
        // calls do nothing.
        if (activity != null && onGlobalLayoutListener != null) {
            KeyboardVisibilityEvent.getActivityRoot(activity).viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        // Clear weak references
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
