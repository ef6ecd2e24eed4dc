/*
 * Sends the power key once through the fragment's view model, as a suspending lambda over a
 * coroutine scope so it can be launched directly.
 */
package app.remote.ui

import android.view.KeyEvent
import com.example.remote9d.ui.fragments.RemoteFragment

class RemoteFragmentPowerCoroutine @JvmOverloads constructor(
    val fragment: RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope overload delegates here and ignores the scope it is given.
     */
    suspend operator fun invoke() {
        fragment.viewModel.sendKeyOnce(KeyEvent.KEYCODE_POWER)
    }

    /** Launched by the click listeners: u7.b_2.s(scope, null, RemoteFragmentPowerCoroutine(owner, null), 3). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
