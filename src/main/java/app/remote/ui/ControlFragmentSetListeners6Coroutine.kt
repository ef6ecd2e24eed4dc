package app.remote.ui

import android.view.KeyEvent

/**
 * Suspends while sending one digit-1 key through the owner's view model.
 */
class ControlFragmentSetListeners6Coroutine(val owner: ControlFragment) {
    suspend operator fun invoke() {
        owner.viewModel.sendKeyOnce(KeyEvent.KEYCODE_1)
    }
}
