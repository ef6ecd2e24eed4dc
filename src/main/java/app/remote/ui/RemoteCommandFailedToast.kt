/*
 * A result callback that shows a network-failure toast when a TV command reports false and does
 * nothing on success. requireContext throws if the fragment is no longer attached.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast
import kotlin.jvm.internal.Lambda

class RemoteCommandFailedToast(
    private val fragment: RemoteFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (!success) {
            val context = fragment.requireContext()
            toast(context, "Tv Command failed, check network")
        }
    }
}
