package app.remote.ui

/**
 * Every button wired in ControlFragment calls this, so they all send key code 26.
 */
suspend fun setListenersCoroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(26)
}
