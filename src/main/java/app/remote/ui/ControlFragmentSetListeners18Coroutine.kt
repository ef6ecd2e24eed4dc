/*
 * A suspending action that has the owner's view model send one media-pause key event.
 */
package app.remote.ui

import android.view.KeyEvent

class ControlFragmentSetListeners18Coroutine(val owner: ControlFragment) {
    suspend operator fun invoke() {
        owner.viewModel.sendKeyOnce(KeyEvent.KEYCODE_MEDIA_PAUSE)
    }
}
