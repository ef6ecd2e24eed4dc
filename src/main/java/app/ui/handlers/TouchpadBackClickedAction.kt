package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

/**
 * Sends one Android back key press and returns once the view model call finishes.
 */
suspend fun touchpadBackClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(4) // KEYCODE_BACK = 4
}
