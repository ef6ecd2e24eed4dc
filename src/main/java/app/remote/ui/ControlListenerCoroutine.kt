package app.remote.ui

internal class ControlListenerCoroutine(
    private val receiver: ControlFragment
) {
    /**
     * Sends key code 11 once to the remote, without repeating it.
     */
    suspend operator fun invoke() {
        receiver.viewModel3.sendKeyOnce(11)
    }
}
