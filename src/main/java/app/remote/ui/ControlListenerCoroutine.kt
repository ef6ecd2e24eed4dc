/*
 * Suspend-function wrapper run by a coroutine launcher. It ignores the scope it is given and has
 * the ControlFragment's view model send key code 11 once.
 */
package app.remote.ui

internal class ControlListenerCoroutine @JvmOverloads constructor(
    private val receiver: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        receiver.viewModel.sendKeyOnce(11)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, ControlListenerCoroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
