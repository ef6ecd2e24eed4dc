/*
 * Wraps one key press as a suspend function of a CoroutineScope for a coroutine builder; either
 * invoke form skips the scope and sends key code 178 once.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

internal class EnterClickedCoroutine @JvmOverloads constructor(
    private val receiver: RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        receiver.viewModel.sendKeyOnce(178)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, EnterClickedCoroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
