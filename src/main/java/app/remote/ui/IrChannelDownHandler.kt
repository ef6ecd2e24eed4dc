package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment
import kotlin.jvm.internal.Lambda

class IrChannelDownHandler(private val fragment: IRRemoteFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * A true p1 sends the "chdown" IR command; false calls IRRemoteFragment.launchRemoteLoad instead.
     */
    override operator fun invoke(p1: Boolean) {
        if (p1) {
            fragment.sendIrCommand("chdown")
        } else {
            IRRemoteFragment.launchRemoteLoad(fragment)
        }
    }
}
