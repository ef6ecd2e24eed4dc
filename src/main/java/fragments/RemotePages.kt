/*
 * Three pager pages turn touches into small integer codes and pass them to the hosting activity
 * through a listener interface it implements. The host is cast with as?, so an activity without
 * the interface silently drops the key. Each page has its own codes: digits 0–9, trackpad 1–5 and
 * D-pad 1–5, with the arrows in a different order on the trackpad and the D-pad.
 */
package fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlin.math.abs

/** The pager remote's number page: digits 0–9 go to the host's onNumpadKey. */
class NumpadFragment : Fragment() {
    interface NumpadListener {
        fun onNumpadKey(key: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_numpad, container, false)
        // forEachIndexed uses the array index as the digit, so DIGITS must stay in 0–9 order. For
        // example, the fourth id, numKey3, sends 3.
        DIGITS.forEachIndexed { digit, id ->
            view.findViewById<View>(id).setOnClickListener { (activity as? NumpadListener)?.onNumpadKey(digit) }
        }
        return view
    }

    companion object {
        val DIGITS = intArrayOf(R.id.numKey0, R.id.numKey1, R.id.numKey2, R.id.numKey3, R.id.numKey4,
            R.id.numKey5, R.id.numKey6, R.id.numKey7, R.id.numKey8, R.id.numKey9)
    }
}

/** The trackpad page: a swipe is an arrow (1 left, 2 up, 3 right, 4 down), a tap is OK (5). */
class ArrowPadFragment : Fragment() {
    interface ArrowPadListener {
        fun onArrowPadKey(key: Int)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_arrow_pad, container, false)
        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Returning true here is required. Otherwise the detector drops the rest of the
            // gesture and no tap or fling arrives.
            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                send(5)
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // e1 can be null. Falling back to e2 makes that axis delta zero.
                val dx = e2.x - (e1?.x ?: e2.x)
                val dy = e2.y - (e1?.y ?: e2.y)
                // The larger axis wins. For example, dx = -120 and dy = 40 gives left (1). A tie,
                // including no movement, takes the vertical branch, so 0/0 gives down (4).
                send(if (abs(dx) > abs(dy)) (if (dx < 0) 1 else 3) else (if (dy < 0) 2 else 4))
                return true
            }
        })
        // The detector's result becomes the touch listener's result, so the surface keeps
        // receiving the gesture's later events.
        view.findViewById<View>(R.id.trackpadSurface).setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        return view
    }

    private fun send(key: Int) = (activity as? ArrowPadListener)?.onArrowPadKey(key)
}

/** The navigation page: D-pad keys (1 right, 2 left, 3 down, 4 up, 5 OK) to the host's onDpadKey. */
class DpadFragment : Fragment() {
    interface DpadListener {
        fun onDpadKey(key: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dpad, container, false)
        // These codes do not match the trackpad's: here 1 is right and 2 is left, so the host's
        // two handlers cannot share a mapping.
        mapOf(R.id.dpadRight to 1, R.id.dpadLeft to 2, R.id.dpadDown to 3, R.id.dpadUp to 4, R.id.dpadOk to 5).forEach { (id, key) ->
            view.findViewById<View>(id).setOnClickListener { (activity as? DpadListener)?.onDpadKey(key) }
        }
        return view
    }
}
