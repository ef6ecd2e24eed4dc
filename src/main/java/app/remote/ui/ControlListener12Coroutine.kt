package app.remote.ui

/**
 * Sends key code 14 once, suspending until sendKeyOnce returns.
 */
internal suspend fun controlListener12Coroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(14)
}
