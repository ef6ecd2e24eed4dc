/*
 * Handles press and release for the button2 preset: a press looks up the "button2" IR code in the
 * shared repository and sends it through the fragment, and a release stops repeating.
 */
package app.remote.ui

import app.remote.IrCodeRepository

class Button2PresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            // If no "button2" code is stored, a press does nothing.
            if ("button2" in IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes) {
                val str = IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["button2"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
