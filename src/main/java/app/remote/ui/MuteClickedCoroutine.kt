package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

/**
 * Sends key code 164 once per call through the fragment's viewModel2.
 */
suspend fun muteClickedCoroutine(fragment: RemoteFragment) {
    fragment.viewModel2.sendKeyOnce(164)
}
