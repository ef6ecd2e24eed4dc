/*
 * Sends one D-pad down key press through the touchpad activity's view model.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

suspend fun touchpadNavDownClickedAction(activity: TouchpadActivity) {
    activity.viewModel.sendKeyOnce(20) // KEYCODE_DPAD_DOWN = 20
}
