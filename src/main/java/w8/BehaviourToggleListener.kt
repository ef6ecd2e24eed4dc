package w8

import android.widget.CompoundButton
import y9.DeviceChecks

/** Remote behaviour's haptic switch: stores the choice that the screen reads back on open. */
class BehaviourToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DeviceChecks.getInstance().putBoolean("isHepticFeedbackOn", isChecked)
    }
}
