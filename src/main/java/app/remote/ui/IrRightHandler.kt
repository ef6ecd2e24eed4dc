/*
 * Lets IRRemoteFragment act as a one-argument Boolean callback, whose caller decides on each call
 * whether the right-arrow code is sent.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment
import kotlin.jvm.internal.Lambda

class IrRightHandler(private val fragment: IRRemoteFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * A true p1 sends "right"; false calls IRRemoteFragment.launchRemoteLoad instead.
     */
    override operator fun invoke(p1: Boolean) {
        if (p1) {
            fragment.sendIrCommand("right")
        } else {
            // No IR code goes out on this branch.
            IRRemoteFragment.launchRemoteLoad(fragment)
        }
    }
}
