/*
 * A suspending block that sends one KEYCODE_0 press through the control fragment's view model. Its
 * invoke ignores the coroutine scope it is given and simply runs invokeSuspend.
 */
package app.remote.ui

class ControlKey7Coroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    suspend fun invokeSuspend() {
        val viewModel = owner.viewModel
        // KeyEvent.KEYCODE_0
        viewModel.sendKeyOnce(7)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, ControlKey7Coroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
}
