package app.remote.ui

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The control pad's 3 key for Android TV (KEYCODE_3), launched by PowerOrNumber3KeyListener. */
class Number3Coroutine @JvmOverloads constructor(
    private val owner: ControlFragment,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.sendKeyOnce(KeyEvent.KEYCODE_3)
    }
}
