package app.remote.ui

import app.remote.CommandStore
import kotlin.jvm.internal.Lambda

class YellowButtonToggleHandler(
    private val owner: IRControlFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        // true sends the stored yellow command and false stops any repeat. A missing key sends
        // nothing.
        if (isOn) {
            val commandStore = CommandStore.get(owner.requireContext())
            if (commandStore.commands.containsKey("yellow")) {
                val command = CommandStore.get(owner.requireContext()).commands["yellow"]
                owner.sendCommand(command as String)
            }
        } else {
            owner.stopRepeat()
        }
    }
}
