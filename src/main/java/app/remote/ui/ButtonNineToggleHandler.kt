package app.remote.ui

import app.remote.CommandStore
import kotlin.jvm.internal.Lambda

class ButtonNineToggleHandler(
    private val owner: IRControlFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        // true sends the stored button9 command and false stops any repeat. A missing key sends
        // nothing.
        if (isOn) {
            val commandStore = CommandStore.get(owner.requireContext())
            if (commandStore.commands.containsKey("button9")) {
                val command = CommandStore.get(owner.requireContext()).commands["button9"]
                owner.sendCommand(command as String)
            }
        } else {
            owner.stopRepeat()
        }
    }
}
