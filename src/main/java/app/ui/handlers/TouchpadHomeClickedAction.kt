package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

/**
 * Sends one Android home key press through the view model.
 */
suspend fun touchpadHomeClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(3) // KEYCODE_HOME = 3
}
