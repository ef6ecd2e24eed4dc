/*
 * Turns a command's Boolean result into user feedback: failure shows a toast, success shows
 * nothing.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import com.example.remote9d.utils.toast
import kotlin.jvm.internal.Lambda

class MenuCommandFailedHandler(private val fragment: RemoteFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(p1: Boolean) {
        // requireContext throws if the fragment is detached when the result arrives.
        if (!p1) toast(fragment.requireContext(), "Tv Command failed, check network")
    }
}
