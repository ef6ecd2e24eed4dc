/*
 * When run, sends a single media-play key press through the control fragment's view model.
 */
package app.remote.ui

class ControlKey126Coroutine(
    private val owner: ControlFragment
) {

    suspend fun invokeSuspend() {
        val viewModel = owner.viewModel
        // KeyEvent.KEYCODE_MEDIA_PLAY
        viewModel.sendKeyOnce(126)
    }
}
