/*
 * Views of the Wi-Fi scanning screen, found by id when the binding is built: close, device list,
 * ad frame and its loading view.
 */
package q8

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.universal.tv.remote.control.alltv.smart.remote.R

class ActivityWifiScanningBinding(root: View) : ScreenBinding(root) {
    val close: View = root.findViewById(R.id.close)
    val devicesListRv: RecyclerView = root.findViewById(R.id.devicesListRv)
    val adFrame: FrameLayout = root.findViewById(R.id.adFrame)
    val adLoadingView: View = root.findViewById(R.id.adLoadingView)
}
