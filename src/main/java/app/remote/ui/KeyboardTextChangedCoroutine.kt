/*
 * When run, sends a single delete key press through the keyboard dialog's view model.
 */
package app.remote.ui

class KeyboardTextChangedCoroutine(
    private val keyboardDialog: KeyboardDialog
) {

    suspend fun invokeSuspend() {
        val viewModel = keyboardDialog.viewModel
        // KeyEvent.KEYCODE_DEL
        viewModel.sendKeyOnce(67)
    }
}
