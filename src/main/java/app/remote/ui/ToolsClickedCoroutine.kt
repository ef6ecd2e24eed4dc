package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

internal class ToolsClickedCoroutine(
    private val receiver: RemoteFragment
) {
    /**
     * Sends key code 284 once to the remote, without repeating it.
     */
    suspend operator fun invoke() {
        receiver.viewModel2.sendKeyOnce(284)
    }
}
