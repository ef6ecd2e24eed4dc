package app.remote.ui

/**
 * Sends key code 15 once, suspending until sendKeyOnce returns.
 */
internal suspend fun controlListener13Coroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(15)
}
