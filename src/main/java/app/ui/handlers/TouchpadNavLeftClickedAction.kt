/*
 * Sends one D-pad left key press through the touchpad activity's view model.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

suspend fun touchpadNavLeftClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(21) // KEYCODE_DPAD_LEFT = 21
}
