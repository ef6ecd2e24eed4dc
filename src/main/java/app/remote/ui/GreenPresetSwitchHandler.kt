/*
 * Handles press and release for the green preset: a press looks up the "green" IR code in the
 * shared repository and sends it through the fragment, and a release stops repeating.
 */
package app.remote.ui

import app.remote.IrCodeRepository

class GreenPresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            // If no "green" code is stored, a press does nothing.
            if ("green" in IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes) {
                val str = IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["green"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
