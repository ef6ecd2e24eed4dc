/*
 * Handles the red button's on/off state. Turning it on sends the IR code stored under "red", and
 * turning it off stops the fragment's repeat.
 */
package app.remote.ui

import app.remote.IrCodeRepository
import kotlin.jvm.internal.Lambda

class RedButtonToggleHandler(
    private val owner: IRControlFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        if (isOn) {
            val commandStore = IrCodeRepository.getInstance(owner.requireContext())
            // If no code is stored under the key, nothing is sent and the repeat is left as it is.
            if (commandStore.buttonCodes.containsKey("red")) {
                val command = IrCodeRepository.getInstance(owner.requireContext()).buttonCodes["red"]
                owner.sendCommand(command as String)
            }
        } else {
            IRControlFragment.stopRepeat(owner)
        }
    }
}
