/*
 * Sends key 21 once through the RemoteFragment's view model, both as a top-level suspend function
 * and as a launchable coroutine body for click listeners.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

internal suspend fun remoteNavLeftCoroutine(fragment: RemoteFragment) {
    fragment.viewModel.sendKeyOnce(21)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, RemoteNavLeftCoroutine(owner, null), 3). */
class RemoteNavLeftCoroutine @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.fragments.RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the send for the stored owner.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = remoteNavLeftCoroutine(owner)
}
