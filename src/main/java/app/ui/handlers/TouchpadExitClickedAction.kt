/*
 * Handles the touchpad exit button as a suspend function plus a coroutine-launchable wrapper; both
 * forward to the activity's view model, which sends a single key press.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

suspend fun touchpadExitClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(4) // KEYCODE_BACK = 4
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, TouchpadExitClickedAction(owner, null), 3). */
class TouchpadExitClickedAction @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.activities.TouchpadActivity,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each launch makes exactly one call to touchpadExitClickedAction
     * for the owner.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = touchpadExitClickedAction(owner)
}
