package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

class NavRightCoroutine(
    private val fragment: RemoteFragment
) {

    /**
     * Sends a single D-pad right press through the view model.
     */
    suspend fun invokeSuspend() {
        val viewModel = fragment.getViewModel()
        // KeyEvent.KEYCODE_DPAD_RIGHT
        viewModel.sendKeyOnce(22)
    }
}
