package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

/**
 * Sends key code 21 once, suspending until sendKeyOnce returns.
 */
internal suspend fun remoteNavLeftCoroutine(fragment: RemoteFragment) {
    fragment.viewModel.sendKeyOnce(21)
}
