/*
 * Finds the pager remote screen's views once from the inflated root and keeps them as fields.
 * Every field except the ad container is declared non-null. If the layout lacks one of those ids,
 * the null from findViewById fails as soon as the binding is constructed.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remote9d.random.NonSwipeableViewPager
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.ScreenBinding

class ActivityRemoteBinding(root: View) : ScreenBinding(root) {
    val btnDeviceName: TextView = root.findViewById(R.id.btnDeviceName)
    val recyclerChannels: RecyclerView = root.findViewById(R.id.recyclerChannels)
    val viewPager: NonSwipeableViewPager = root.findViewById(R.id.viewPager)
    val indicatorNumpad: View = root.findViewById(R.id.indicatorNumpad)
    val indicatorTrackpad: View = root.findViewById(R.id.indicatorTrackpad)
    val indicatorNavigation: View = root.findViewById(R.id.indicatorNavigation)
    val btnNumpad: View = root.findViewById(R.id.btnNumpad)
    val btnTrackpad: View = root.findViewById(R.id.btnTrackpad)
    val btnNavigation: View = root.findViewById(R.id.btnNavigation)
    /**
     * The key fields skip btnKey02, so no view with that id is bound.
     */
    val btnKey01: View = root.findViewById(R.id.btnKey01)
    val btnKey03: View = root.findViewById(R.id.btnKey03)
    val btnKey04: View = root.findViewById(R.id.btnKey04)
    val btnKey05: View = root.findViewById(R.id.btnKey05)
    val btnKey06: View = root.findViewById(R.id.btnKey06)
    val btnKey07: View = root.findViewById(R.id.btnKey07)
    val btnKey08: View = root.findViewById(R.id.btnKey08)
    val btnKey09: View = root.findViewById(R.id.btnKey09)
    val btnKey10: View = root.findViewById(R.id.btnKey10)
    val btnKey11: View = root.findViewById(R.id.btnKey11)
    val btnKey12: View = root.findViewById(R.id.btnKey12)
    val btnKey13: View = root.findViewById(R.id.btnKey13)
    /**
     * Nullable, unlike the rest: a layout without this container gives null here instead of
     * failing construction.
     */
    val nativeAdContainer: FrameLayout? = root.findViewById(R.id.nativeAdContainer)
}
