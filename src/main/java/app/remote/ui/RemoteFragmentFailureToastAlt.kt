/*
 * A callback that shows a network-failure toast on the fragment's context when a TV command
 * reports false; a true result does nothing.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast

class RemoteFragmentFailureToastAlt(val remoteFragment: RemoteFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            remoteFragment.requireContext().toast("Tv Command failed, check network")
        }
    }
}
