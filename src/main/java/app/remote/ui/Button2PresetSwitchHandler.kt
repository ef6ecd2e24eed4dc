package app.remote.ui

import remote.RemotePresets

/**
 * On press, sends the stored "button2" preset and does nothing if it is absent. On release, stops
 * repeating.
 */
class Button2PresetSwitchHandler(val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (pressed) {
            if ("button2" in RemotePresets.get(fragment.requireContext()).presets) {
                val str = RemotePresets.get(fragment.requireContext()).presets["button2"]!!
                fragment.sendCommand(str)
                return
            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
