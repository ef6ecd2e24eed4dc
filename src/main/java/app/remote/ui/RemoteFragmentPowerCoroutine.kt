package app.remote.ui

import android.view.KeyEvent
import com.example.remote9d.ui.fragments.RemoteFragment

/**
 * Suspends while sending one power key press through the view model.
 */
class RemoteFragmentPowerCoroutine(val fragment: RemoteFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.sendKeyOnce(KeyEvent.KEYCODE_POWER)
    }
}
