/*
 * A callback that finishes the fragment's host activity, whatever boolean it receives.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment

class RemoteFragmentFinishHandler(val remoteFragment: RemoteFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        remoteFragment.requireActivity().finish()
    }
}
