/*
 * View holders for the settings, layout-choice, behaviour, tutorial and premium screens. Each
 * class finds its views once, in its constructor. A non-null field whose id is absent from the
 * inflated layout fails right there, because Kotlin checks the null from findViewById.
 */
package q8

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * Back plus three buttons, each leading to a settings section.
 */
class RemoteSettingBinding(root: View) : ScreenBinding(root) {
    val btnBack: View = root.findViewById(R.id.btnBack)
    val btnRemoteLayout: View = root.findViewById(R.id.btnRemoteLayout)
    val btnRemoteBehaviour: View = root.findViewById(R.id.btnRemoteBehaviour)
    val btnOtherSettings: View = root.findViewById(R.id.btnOtherSettings)
}

/**
 * Two layout options, each a clickable row with an ImageView radio mark.
 */
class RemoteLayoutBinding(root: View) : ScreenBinding(root) {
    val btnBack: View = root.findViewById(R.id.btnBack)
    val layoutTypeOne: View = root.findViewById(R.id.layoutTypeOne)
    val layoutTypeTwo: View = root.findViewById(R.id.layoutTypeTwo)
    val radioTypeOne: ImageView = root.findViewById(R.id.radioTypeOne)
    val radioTypeTwo: ImageView = root.findViewById(R.id.radioTypeTwo)
}

/**
 * Back and the haptic-feedback switch.
 */
class RemoteBehaviourBinding(root: View) : ScreenBinding(root) {
    val btnBack: View = root.findViewById(R.id.btnBack)
    val switchHaptic: SwitchCompat = root.findViewById(R.id.switchHaptic)
}

class TutorialBinding(root: View) : ScreenBinding(root) {
    /**
     * Nullable, so the tutorial layout may leave out the ad container.
     */
    val adContainer: FrameLayout? = root.findViewById(R.id.adContainer)
    val btnContinue: View = root.findViewById(R.id.btnContinue)
}

/**
 * Close, restore, policy and continue buttons, and the texts for the remove-ads price, the trial
 * message and the monthly price.
 */
class PremiumActivityBinding(root: View) : ScreenBinding(root) {
    val btnClose: View = root.findViewById(R.id.btnClose)
    val btnRestore: View = root.findViewById(R.id.btnRestore)
    val btnPolicy: View = root.findViewById(R.id.btnPolicy)
    val btnContinue: View = root.findViewById(R.id.btnContinue)
    val tvRemoveAdsPrice: TextView = root.findViewById(R.id.tvRemoveAdsPrice)
    val tvTrialMessage: TextView = root.findViewById(R.id.tvTrialMessage)
    val tvMonthlyPrice: TextView = root.findViewById(R.id.tvMonthlyPrice)
}
