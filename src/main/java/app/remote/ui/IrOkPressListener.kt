/*
 * Handles a press-state callback: true sends the "ok" IR command, false calls
 * IRRemoteFragment.launchRemoteLoad.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

class IrOkPressListener(private val fragment: IRRemoteFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.sendIrCommand("ok")
        } else {
            IRRemoteFragment.launchRemoteLoad(fragment)
        }
    }
}
