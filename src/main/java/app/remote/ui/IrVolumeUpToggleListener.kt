/*
 * Sends the "volup" IR command when checked; unchecking calls IRRemoteFragment.launchRemoteLoad
 * with the fragment.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

internal class IrVolumeUpToggleListener(private val fragment: IRRemoteFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) fragment.sendIrCommand("volup") else IRRemoteFragment.launchRemoteLoad(fragment)
    }
}
