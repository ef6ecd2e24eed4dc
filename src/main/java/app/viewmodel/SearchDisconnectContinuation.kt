/*
 * Lets a SearchAndConnectTvViewModel disconnect from a coroutine. The extension forwards to
 * deviceSearch, and the class wraps it as a suspend lambda that ignores its scope and continuation
 * argument.
 */
package app.viewmodel

import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel

suspend fun SearchAndConnectTvViewModel.disconnect() = deviceSearch.disconnect()

/** Launchable form: viewModelScope.launch(block = SearchDisconnectContinuation(viewModel)). */
class SearchDisconnectContinuation(
    private val viewModel: SearchAndConnectTvViewModel,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.disconnect()
}
