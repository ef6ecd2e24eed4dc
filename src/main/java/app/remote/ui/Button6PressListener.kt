/*
 * Handles a press-state callback for the "button6" key: true sends its stored IR code through
 * sendCommand, false calls IRControlFragment.stopRepeat.
 */
package app.remote.ui

import app.remote.IrCodeRepository

class Button6PressListener(private val fragment: IRControlFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            // If the repository has no "button6" code, a press sends nothing.
            if (IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes.containsKey("button6")) {
                fragment.sendCommand(IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["button6"]!!)

            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
