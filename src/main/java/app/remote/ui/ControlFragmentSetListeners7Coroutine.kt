package app.remote.ui

import android.view.KeyEvent

/**
 * Suspends while sending one digit-2 key through the owner's view model.
 */
class ControlFragmentSetListeners7Coroutine(val owner: ControlFragment) {
    suspend operator fun invoke() {
        owner.viewModel.sendKeyOnce(KeyEvent.KEYCODE_2)
    }
}
