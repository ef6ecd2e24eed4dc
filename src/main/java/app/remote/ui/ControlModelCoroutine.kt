package app.remote.ui

/**
 * Sends key code 12 once; suspends until sendKeyOnce returns.
 */
suspend fun controlModelCoroutine(owner: ControlFragment) {
    owner.viewModel3.sendKeyOnce(12)
}
