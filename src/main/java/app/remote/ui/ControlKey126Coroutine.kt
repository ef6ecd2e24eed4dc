package app.remote.ui

class ControlKey126Coroutine(
    private val owner: ControlFragment
) {

    /**
     * Sends a single play key press through the view model.
     */
    suspend fun invokeSuspend() {
        val viewModel = owner.getViewModel()
        // KeyEvent.KEYCODE_MEDIA_PLAY
        viewModel.sendKeyOnce(126)
    }
}
