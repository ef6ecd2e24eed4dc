/*
 * Two bindings for the IR screens, each resolving its views by id from the inflated root at
 * construction. IrTvsBinding also wraps an included layout in the nested AnimationLayout. Only its
 * ad frame may be missing. Any other absent id fails when the binding is built.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.ScreenBinding

class IrTvsBinding(root: View) : ScreenBinding(root) {
    /** The included scan animation. */
    class AnimationLayout(view: View) {
        val animationView: LottieAnimationView = view.findViewById(R.id.animationView)
    }

    val layoutInitial: View = root.findViewById(R.id.layoutInitial)
    /**
     * The included layout's root is found first and animationView is then searched inside it, so
     * that id must sit under animationLayout in the layout.
     */
    val animationLayout = AnimationLayout(root.findViewById(R.id.animationLayout))
    val tvCheckIR: View = root.findViewById(R.id.tvCheckIR)
    val tvEnsure: View = root.findViewById(R.id.tvEnsure)
    val btnContinue: View = root.findViewById(R.id.btnContinue)
    val layoutNoIr: View = root.findViewById(R.id.layoutNoIr)
    val btnScan: View = root.findViewById(R.id.btnScan)
    val btnTryWIfi: View = root.findViewById(R.id.btnTryWIfi)
    val layoutLoading: View = root.findViewById(R.id.layoutLoading)
    val mainContent: View = root.findViewById(R.id.mainContent)
    val searchView: View = root.findViewById(R.id.searchView)
    val btnInfo: View = root.findViewById(R.id.btnInfo)
    val popularList: RecyclerView = root.findViewById(R.id.popularList)
    val brandsList: RecyclerView = root.findViewById(R.id.brandsList)
    /**
     * Nullable, so a layout without the ad frame still binds.
     */
    val nativeAdFrame: FrameLayout? = root.findViewById(R.id.nativeAdFrame)
}

/**
 * Every lookup here is non-null, so the check layout must contain all seven ids.
 */
class IrTvCheckBinding(root: View) : ScreenBinding(root) {
    val tvStep: TextView = root.findViewById(R.id.tvStep)
    val btnYes: View = root.findViewById(R.id.btnYes)
    val btnAgain: View = root.findViewById(R.id.btnAgain)
    /**
     * btnYes2 and btnAgain2 are separate views from btnYes and btnAgain, and each gets its own
     * listener.
     */
    val btnYes2: View = root.findViewById(R.id.btnYes2)
    val btnAgain2: View = root.findViewById(R.id.btnAgain2)
    val btnNo: View = root.findViewById(R.id.btnNo)
    val btnError: View = root.findViewById(R.id.btnError)
}
