package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

internal class BackClickedCoroutine(
    private val receiver: RemoteFragment
) {
    /**
     * Sends key code 4 once to the remote, without repeating it.
     */
    suspend operator fun invoke() {
        receiver.viewModel2.sendKeyOnce(4)
    }
}
