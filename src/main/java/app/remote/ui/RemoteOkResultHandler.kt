/*
 * Reacts to a TV command result: false shows a toast asking to check the network, and true does
 * nothing.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast

class RemoteOkResultHandler(private val fragment: RemoteFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            fragment.requireContext().toast("Tv Command failed, check network")
        }
    }
}
