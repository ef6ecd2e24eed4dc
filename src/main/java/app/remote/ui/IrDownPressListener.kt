/*
 * Handles a press-state callback: true sends the "down" IR command, false calls
 * IRRemoteFragment.launchRemoteLoad.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

class IrDownPressListener(private val fragment: IRRemoteFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.sendIrCommand("down")
        } else {
            IRRemoteFragment.launchRemoteLoad(fragment)
        }
    }
}
