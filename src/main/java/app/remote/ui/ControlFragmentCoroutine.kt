package app.remote.ui

/**
 * Sends key code 13 once; suspends until sendKeyOnce returns.
 */
suspend fun controlFragmentCoroutine(owner: ControlFragment) {
    owner.viewModel3.sendKeyOnce(13)

}
