/*
 * Handles the touchpad home button as a suspend function plus a coroutine-launchable wrapper; both
 * forward to the activity's view model, which sends a single key press.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

suspend fun touchpadHomeClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(3) // KEYCODE_HOME = 3
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, TouchpadHomeClickedAction(owner, null), 3). */
class TouchpadHomeClickedAction @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.activities.TouchpadActivity,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each launch sends one home key press through
     * touchpadHomeClickedAction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = touchpadHomeClickedAction(owner)
}
