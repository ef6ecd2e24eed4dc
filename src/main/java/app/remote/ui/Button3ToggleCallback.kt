package app.remote.ui

import app.remote.RemoteConfig

/**
 * Toggle handler for button3: pressing sends its configured command, releasing stops the repeat.
 */
internal class Button3ToggleCallback(
    private val receiver: IRControllFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            // Sends nothing if the config has no button3 entry; the !! below relies on this check.
            if (RemoteConfig.get(receiver.requireContext()).buttons.containsKey("button3")) {
                receiver.sendCommand(
                    RemoteConfig.get(receiver.requireContext()).buttons.get("button3")!!
                )
            }
        } else {
            receiver.stopRepeat()
        }
    }
}
