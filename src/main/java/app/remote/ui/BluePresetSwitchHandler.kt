package app.remote.ui

import remote.RemotePresets

/**
 * On press, sends the stored "blue" preset and does nothing if it is absent. On release, stops
 * repeating.
 */
class BluePresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            if ("blue" in RemotePresets.get(fragment.requireContext()).presets) {
                val str = RemotePresets.get(fragment.requireContext()).presets["blue"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
