package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

/**
 * Sends key code 20 once; suspends until sendKeyOnce returns.
 */
suspend fun navDownCoroutine(fragment: RemoteFragment) {
    fragment.viewModel2.sendKeyOnce(20)
}
