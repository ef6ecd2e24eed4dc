/*
 * Sends key 15 once through the fragment's view model, both as a top-level suspend function and as
 * a launchable coroutine body.
 */
package app.remote.ui

internal suspend fun controlListener13Coroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(15)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, ControlListener13Coroutine(owner, null), 3). */
class ControlListener13Coroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the send for the stored owner.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controlListener13Coroutine(owner)
}
