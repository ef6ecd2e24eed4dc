/*
 * Reacts to a toggle. When checked, it sends the stored code for "button4" only if the repository
 * holds that key; when unchecked, it stops the fragment's repeat.
 */
package app.remote.ui

import app.remote.IrCodeRepository

internal class Button4ToggleCallback(
    private val receiver: IRControlFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            if (IrCodeRepository.getInstance(receiver.requireContext()).buttonCodes.containsKey("button4")) {
                receiver.sendCommand(
                    IrCodeRepository.getInstance(receiver.requireContext()).buttonCodes.get("button4")!!
                )
            }
        } else {
            IRControlFragment.stopRepeat(receiver)
        }
    }
}
