/*
 * Handles the touchpad back button as a suspend function plus a wrapper that can be launched in a
 * coroutine; both forward to the activity's view model for one key press.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

suspend fun touchpadBackClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(4) // KEYCODE_BACK = 4
}

/** Launchable form for the click listeners: u7.b_2.s(scope, null, TouchpadBackClickedAction(owner, null), 3). */
class TouchpadBackClickedAction @JvmOverloads constructor(
    private val owner: com.example.remote9d.ui.activities.TouchpadActivity,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each launch sends one back key press through
     * touchpadBackClickedAction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = touchpadBackClickedAction(owner)
}
