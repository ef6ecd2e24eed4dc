/*
 * When run, sends a single media-previous key press through the control fragment's view model.
 */
package app.remote.ui

class ControlKey88Coroutine(
    private val owner: ControlFragment
) {

    suspend fun invokeSuspend() {
        val viewModel = owner.viewModel
        // KeyEvent.KEYCODE_MEDIA_PREVIOUS
        viewModel.sendKeyOnce(88)
    }
}
