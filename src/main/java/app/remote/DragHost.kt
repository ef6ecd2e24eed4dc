package app.remote

import android.app.Activity
import android.view.View

/**
 * The touchpad: DragTouchListener drags dragView inside boundsView and reports through
 * snapToEdge. A release reports the gesture (1 left, 2 up, 3 right, 4 down, 5 tap) to onKey, or -1
 * when no TV is connected; reaching an edge while dragging reports 0 once per edge (a vibration
 * only).
 */
class DragHost(
    private val activity: Activity,
    @JvmField val boundsView: View,
    @JvmField val dragView: View,
    private val onKey: (Int, Boolean) -> Unit
) {
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var downTime = 0L
    @JvmField var upTime = 0L
    private var lastEdge = 0

    init {
        // The listener needs the pad's screen offset, known once the layout is done.
        boundsView.post {
            val location = IntArray(2)
            (boundsView.parent as? View ?: boundsView).getLocationOnScreen(location)
            boundsView.setOnTouchListener(DragTouchListener(this, location[1]))
        }
    }

    fun snapToEdge(edge: Int, dragging: Boolean) {
        if (dragging) {
            if (edge != lastEdge) {
                lastEdge = edge
                onKey(0, false)
            }
            return
        }
        lastEdge = 0
        val device = MediaCastController.getInstance().device
        onKey(if (device != null && device.isConnected) edge else -1, false)
    }
}
