/*
 * Sends key code 164 once through the remote fragment's view model, directly or wrapped as a
 * launchable suspend function.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

suspend fun muteClickedCoroutine(fragment: RemoteFragment) {
    fragment.viewModel.sendKeyOnce(164)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, MuteClickedCoroutine(owner, null), 3). */
class MuteClickedCoroutine @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.fragments.RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and only delegates to muteClickedCoroutine with the stored fragment.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = muteClickedCoroutine(owner)
}
