/*
 * Sends 13 once through the owner's viewModel.sendKeyOnce, both as a plain suspend function and as
 * a suspend lambda that can be launched in a coroutine scope.
 */
package app.remote.ui

suspend fun controlFragmentCoroutine(owner: ControlFragment) {
    owner.viewModel.sendKeyOnce(13)

}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, ControlFragmentCoroutine(owner, null), 3). */
class ControlFragmentCoroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call only delegates to controlFragmentCoroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controlFragmentCoroutine(owner)
}
