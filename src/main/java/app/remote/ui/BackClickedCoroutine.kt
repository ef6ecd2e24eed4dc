/*
 * Packages one remote key press as a suspend function of a CoroutineScope so a coroutine builder
 * can run it; both invoke forms ignore the scope and send key code 4 once.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

internal class BackClickedCoroutine @JvmOverloads constructor(
    private val receiver: RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        receiver.viewModel.sendKeyOnce(4)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, BackClickedCoroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
