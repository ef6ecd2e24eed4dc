/*
 * Suspend block run in a coroutine for RemoteFragment: it reads the fragment's current view model
 * when it runs and sends key code 165 once through sendKeyOnce.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import kotlinx.coroutines.CoroutineScope

class RemoteInfoClickCoroutine @JvmOverloads constructor(
    val fragment: RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val keyCode = 165
        viewModel.sendKeyOnce(keyCode)
    }
}
