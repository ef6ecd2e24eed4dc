package app.remote.ui

class ControlKey88Coroutine(
    private val owner: ControlFragment
) {

    /**
     * Sends a single previous-track key press through the view model.
     */
    suspend fun invokeSuspend() {
        val viewModel = owner.getViewModel()
        // KeyEvent.KEYCODE_MEDIA_PREVIOUS
        viewModel.sendKeyOnce(88)
    }
}
