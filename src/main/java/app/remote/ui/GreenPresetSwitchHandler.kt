package app.remote.ui

import remote.RemotePresets

/**
 * On press, sends the stored "green" preset and does nothing if it is absent. On release, stops
 * repeating.
 */
class GreenPresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            if ("green" in RemotePresets.get(fragment.requireContext()).presets) {
                val str = RemotePresets.get(fragment.requireContext()).presets["green"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
