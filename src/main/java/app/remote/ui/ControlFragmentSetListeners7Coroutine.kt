/*
 * Sends the digit-2 key once through the owner's view model, as a suspending lambda over a
 * coroutine scope so a coroutine builder can launch it directly.
 */
package app.remote.ui

import android.view.KeyEvent

class ControlFragmentSetListeners7Coroutine @JvmOverloads constructor(
    val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope overload delegates here and ignores its scope, so both entry points send the same
     * key.
     */
    suspend operator fun invoke() {
        owner.viewModel.sendKeyOnce(KeyEvent.KEYCODE_2)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, ControlFragmentSetListeners7Coroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
