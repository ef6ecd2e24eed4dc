package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

/**
 * Exit sends the same back key as the back button, not a separate action.
 */
suspend fun touchpadExitClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(4) // KEYCODE_BACK = 4
}
