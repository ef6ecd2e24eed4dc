/*
 * Result callback that shows a "Tv Command failed, check network" toast only on false; a true
 * result does nothing.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast

internal class RemoteTvToastCallback(
    private val receiver: RemoteFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            receiver.requireContext().toast("Tv Command failed, check network")
        }
    }
}
