/*
 * Handles a Boolean result: true sends the "back" IR command through the fragment, and false
 * starts the fragment's remote load instead.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

internal class BackCommandCallback(
    private val receiver: IRRemoteFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            receiver.sendIrCommand("back")
        } else {
            IRRemoteFragment.launchRemoteLoad(receiver)
        }
    }
}
