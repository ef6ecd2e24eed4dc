/*
 * Toggle callback for the IR remote: checked sends the "menu" IR command, while unchecked runs the
 * remote-load launcher.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment

class IrMenuToggleListener(val fragment: IRRemoteFragment) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            fragment.sendIrCommand("menu")
        } else IRRemoteFragment.launchRemoteLoad(fragment)
    }
}
