/*
 * Handles a press-state callback: true sends the "up" IR command, false calls
 * IRRemoteFragment.launchRemoteLoad.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

class IrUpPressListener(private val fragment: IRRemoteFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.sendIrCommand("up")
        } else {
            IRRemoteFragment.launchRemoteLoad(fragment)
        }
    }
}
