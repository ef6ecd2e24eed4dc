/*
 * Callback that finishes the fragment's host activity; requireActivity throws if detached.
 */
package app.remote.ui

class CloseActivityAction(val fragment: FireTvFragment) : Function1<Boolean, Unit> {
    override fun invoke(isExit: Boolean) {
        fragment.requireActivity().finish()
    }
}
