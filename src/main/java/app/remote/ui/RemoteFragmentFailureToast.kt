/*
 * A callback that shows a network-failure toast on the fragment's context when a TV command
 * reports false; a true result does nothing.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast

class RemoteFragmentFailureToast(val fragment: RemoteFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            fragment.requireContext().toast("Tv Command failed, check network")
        }
    }
}
