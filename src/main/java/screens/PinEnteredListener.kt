package screens

import com.example.remote9d.random.PinEntryEditText
import com.example.remote9d.ui.activities.PinCodeActivity
import databinding.PinCodeBinding

/**
 * The PIN screen's field listener: a complete code (6 digits, new Android TV) is kept as the
 * entered PIN and enables Submit; anything shorter clears it and dims Submit again.
 */
open class PinEnteredListener(
    private val activity: PinCodeActivity,
    private val binding: PinCodeBinding,
    private val length: Int = 6,
) : PinEntryEditText.OnPinEnteredListener {
    override fun onPinEntered(str: CharSequence?) {
        val complete = str != null && str.length == length
        activity.enteredPin = if (complete) str.toString() else ""
        binding.btnSubmit.alpha = if (complete) 1f else 0.5f
        binding.btnSubmit.isEnabled = complete
    }
}

/** The 4-digit field. */
class PinEnteredListener2(activity: PinCodeActivity, binding: PinCodeBinding) : PinEnteredListener(activity, binding, 4)

/** LG's 8-digit field. */
class PinEnteredListener3(activity: PinCodeActivity, binding: PinCodeBinding) : PinEnteredListener(activity, binding, 8)
