package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

/**
 * Coroutine for right navigation in Touchpad
 */
suspend fun TouchpadNavRightCoroutine(activity: TouchpadActivity) {
    // Called for key 3 when o_2.isAndroidTv holds for the device.
    activity.viewModel.sendKeyOnce(22) // KEYCODE_DPAD_RIGHT = 22
}
