package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

/**
 * Coroutine for upward navigation in Touchpad
 */
suspend fun TouchpadNavUpCoroutine(activity: TouchpadActivity) {
    // Called for key 2 when o_2.isAndroidTv holds for the device.
    activity.viewModel.sendKeyOnce(19) // KEYCODE_DPAD_UP = 19
}
