/*
 * Subclasses implement onSingleClick. onClick forwards a click only when more than 500 ms of
 * uptime have passed since the last forwarded click.
 */
package app.remote

import android.os.SystemClock
import android.view.View

/**
 * Ignores clicks that follow the previous handled click within MIN_CLICK_INTERVAL milliseconds
 */
abstract class DebouncedClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0
    abstract fun onSingleClick(view: View)

    override fun onClick(view: View) {
        val uptimeMillis = SystemClock.uptimeMillis()
        // Example: a forwarded click at uptime 1000 and one at 1400 differ by 400, which is at
        // most 500, so the second is dropped. A click at 1501 passes, because dropped clicks leave
        // mLastClickTime unchanged.
        if (uptimeMillis - mLastClickTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = uptimeMillis
        onSingleClick(view)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 500L
    }
}
