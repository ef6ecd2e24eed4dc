package app.remote.ui

/**
 * Sends key code 16 once, suspending until sendKeyOnce returns.
 */
internal suspend fun controlListener14Coroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(16)
}
