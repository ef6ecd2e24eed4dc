package app.remote.ui

/** After the interstitial, the Roku remote's close key ends the remote screen. */
class RokuFinishListener(private val fragment: RokuFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        fragment.requireActivity().finish()
    }
}
