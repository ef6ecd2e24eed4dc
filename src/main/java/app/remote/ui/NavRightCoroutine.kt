/*
 * A suspending block that sends one D-pad right press through the remote fragment's view model.
 * Its invoke ignores the coroutine scope it is given and simply runs invokeSuspend.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

class NavRightCoroutine @JvmOverloads constructor(
    private val fragment: RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // KeyEvent.KEYCODE_DPAD_RIGHT
        viewModel.sendKeyOnce(22)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, NavRightCoroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
}
