/*
 * No-argument callback that starts AudioPickerActivity from the casting fragment; requireContext
 * throws if the fragment is detached.
 */
package app.remote.ui

import android.content.Intent
import com.example.remote9d.ui.activities.AudioPickerActivity
import com.example.remote9d.ui.fragments.CastingFragment

internal class OpenAudioPickerAction(
    private val receiver: CastingFragment
) : () -> Unit {
    override fun invoke() {
        receiver.startActivity(
            Intent(receiver.requireContext(), AudioPickerActivity::class.java)
        )
    }
}
