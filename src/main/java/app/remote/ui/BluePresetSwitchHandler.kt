/*
 * Handles press and release for the blue preset: a press looks up the "blue" IR code in the shared
 * repository and sends it through the fragment, and a release stops repeating.
 */
package app.remote.ui

import app.remote.IrCodeRepository

class BluePresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            // If no "blue" code is stored, a press does nothing.
            if ("blue" in IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes) {
                val str = IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["blue"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
