package app.remote.ui

/**
 * Sends key code 12 once; suspends until sendKeyOnce returns.
 */
suspend fun controlModelCoroutine(owner: ControlFragment) {
    owner.viewModel.sendKeyOnce(12)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, ControlModelCoroutine(owner, null), 3). */
class ControlModelCoroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controlModelCoroutine(owner)
}
