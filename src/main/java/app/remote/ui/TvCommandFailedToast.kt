/*
 * Result callback for RemoteFragment commands: a false result shows a network-check toast, while
 * true shows nothing at all.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast

class TvCommandFailedToast(val fragment: RemoteFragment) : Function1<Boolean, Unit> {
    override fun invoke(isExit: Boolean) {
        if (!isExit) {
            fragment.requireContext().toast("Tv Command failed, check network")
        }
    }
}
