package app.ui.handlers

import com.example.remote9d.ui.activities.TouchpadActivity

/**
 * Coroutine for OK/Enter navigation in Touchpad
 */
suspend fun TouchpadOkCoroutine(activity: TouchpadActivity) {
    // Called for key 5 when o_2.isLg is false and o_2.isAndroidTv holds.
    activity.viewModel.sendKeyOnce(23) // KEYCODE_DPAD_CENTER = 23
}
