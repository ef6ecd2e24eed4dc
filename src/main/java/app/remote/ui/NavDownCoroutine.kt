/*
 * Sends 20 once through the RemoteFragment's viewModel.sendKeyOnce, as a plain suspend function
 * and as a launchable suspend lambda.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

suspend fun navDownCoroutine(fragment: RemoteFragment) {
    fragment.viewModel.sendKeyOnce(20)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, NavDownCoroutine(owner, null), 3). */
class NavDownCoroutine @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.fragments.RemoteFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call only delegates to navDownCoroutine with the stored
     * owner.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = navDownCoroutine(owner)
}
