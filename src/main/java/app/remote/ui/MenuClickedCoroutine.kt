/*
 * Sends the menu key through the remote fragment's view model as a suspending call, and wraps that
 * call in a function type a coroutine builder can run.
 */
package app.remote.ui

import android.view.KeyEvent
import com.example.remote9d.ui.fragments.RemoteFragment

suspend fun menuClicked(fragment: RemoteFragment) {
    fragment.viewModel.sendKeyOnce(KeyEvent.KEYCODE_MENU)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, MenuClickedCoroutine(owner, null), 3). */
class MenuClickedCoroutine @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.fragments.RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards to menuClicked with the fragment fixed at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = menuClicked(owner)
}
