package app.remote.ui

import android.view.KeyEvent
import com.example.remote9d.ui.fragments.RemoteFragment

suspend fun menuClicked(fragment: RemoteFragment) {
    // Sends one KEYCODE_MENU key through viewModel2 and suspends until sendKeyOnce returns.
    fragment.viewModel2.sendKeyOnce(KeyEvent.KEYCODE_MENU)
}
