package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

class NavUpCoroutine(
    private val fragment: RemoteFragment
) {

    /**
     * Sends a single D-pad up press through the view model.
     */
    suspend fun invokeSuspend() {
        val viewModel = fragment.getViewModel()
        // KeyEvent.KEYCODE_DPAD_UP
        viewModel.sendKeyOnce(19)
    }
}
