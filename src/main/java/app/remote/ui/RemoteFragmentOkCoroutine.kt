package app.remote.ui

import android.view.KeyEvent
import com.example.remote9d.ui.fragments.RemoteFragment

/**
 * Suspends while sending one D-pad centre (OK) key press.
 */
class RemoteFragmentOkCoroutine(val fragment: RemoteFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.sendKeyOnce(KeyEvent.KEYCODE_DPAD_CENTER)
    }
}
