/*
 * Lets a ControlViewModel disconnect from a coroutine. The extension forwards to commandSender,
 * and the class wraps that call as a suspend lambda over a CoroutineScope that ignores both the
 * scope and the continuation argument.
 */
package app.viewmodel

import com.example.remote9d.ui.viewmodels.ControlViewModel

suspend fun ControlViewModel.disconnect() = commandSender.disconnect()

/** Launchable form for the settings listener: u7.b_2.s(scope, null, ControlDisconnectContinuation(viewModel, null), 3). */
class ControlDisconnectContinuation(
    private val viewModel: ControlViewModel,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.disconnect()
}
