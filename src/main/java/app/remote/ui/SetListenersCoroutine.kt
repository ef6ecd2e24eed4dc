package app.remote.ui

/**
 * Every button wired in ControlFragment calls this, so they all send key code 26.
 */
suspend fun setListenersCoroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(26)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, SetListenersCoroutine(owner, null), 3). */
class SetListenersCoroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setListenersCoroutine(owner)
}
