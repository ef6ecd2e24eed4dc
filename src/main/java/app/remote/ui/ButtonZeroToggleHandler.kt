package app.remote.ui

import app.remote.CommandStore
import kotlin.jvm.internal.Lambda

class ButtonZeroToggleHandler(
    private val owner: IRControlFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        // true sends the stored button0 command and false stops any repeat. A missing key sends
        // nothing.
        if (isOn) {
            val commandStore = CommandStore.get(owner.requireContext())
            if (commandStore.commands.containsKey("button0")) {
                val command = CommandStore.get(owner.requireContext()).commands["button0"]
                owner.sendCommand(command as String)
            }
        } else {
            owner.stopRepeat()
        }
    }
}
