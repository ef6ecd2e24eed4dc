/*
 * Shows the voice and wave animation views and hides the voice button; a null binding or view is
 * skipped.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.VoiceCommandActivity
import com.example.remote9d.utils.invisible
import com.example.remote9d.utils.visible

suspend fun VoiceModeStarterCoroutine(activity: VoiceCommandActivity) {
    activity.binding?.voiceAnimation?.lottieAnimation?.visible()
    activity.binding?.waveAnimation  ?.visible()
    activity.binding?.btnVoice?.invisible()
}
