/*
 * Handles a Boolean result: true sends the "chlist" IR command, and false falls back to starting
 * the fragment's remote load.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

internal class ChannelListCallback(
    private val receiver: IRRemoteFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            receiver.sendIrCommand("chlist")
        } else {
            IRRemoteFragment.launchRemoteLoad(receiver)
        }
    }
}
