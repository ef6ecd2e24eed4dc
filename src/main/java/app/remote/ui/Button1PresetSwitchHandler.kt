/*
 * Handles press and release for the button1 preset: a press looks up the "button1" IR code in the
 * shared repository and sends it through the fragment, and a release stops repeating.
 */
package app.remote.ui

import app.remote.IrCodeRepository

class Button1PresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            // If no "button1" code is stored, a press does nothing.
            if ("button1" in IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes) {
                val str = IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["button1"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
