package app.remote.ui

class ControlKey7Coroutine(
    private val owner: ControlFragment
) {

    /**
     * Sends a single digit-0 key press through the view model.
     */
    suspend fun invokeSuspend() {
        val viewModel = owner.getViewModel()
        // KeyEvent.KEYCODE_0
        viewModel.sendKeyOnce(7)
    }
}
