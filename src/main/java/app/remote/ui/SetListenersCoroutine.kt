package app.remote.ui

/**
 * The control pad's power key for Android TV (key code 26), launched by PowerOrNumber3KeyListener.
 */
suspend fun setListenersCoroutine(fragment: ControlFragment) {
    fragment.viewModel.sendKeyOnce(26)
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, SetListenersCoroutine(owner, null), 3). */
class SetListenersCoroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setListenersCoroutine(owner)
}
