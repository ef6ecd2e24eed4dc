/*
 * Handles the zero button's on/off state. Turning it on sends the IR code stored under "button0",
 * and turning it off stops the fragment's repeat.
 */
package app.remote.ui

import app.remote.IrCodeRepository
import kotlin.jvm.internal.Lambda

class ButtonZeroToggleHandler(
    private val owner: IRControlFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        if (isOn) {
            val commandStore = IrCodeRepository.getInstance(owner.requireContext())
            // If no code is stored under the key, nothing is sent and the repeat is left as it is.
            if (commandStore.buttonCodes.containsKey("button0")) {
                val command = IrCodeRepository.getInstance(owner.requireContext()).buttonCodes["button0"]
                owner.sendCommand(command as String)
            }
        } else {
            IRControlFragment.stopRepeat(owner)
        }
    }
}
