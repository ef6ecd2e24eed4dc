package app.remote.ui

import app.remote.RegisterCallbackArgs

class Button6PressListener(private val fragment: IRControlFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // True sends the stored "button6" code if one exists; false calls stopRepeat.
        if (it) {
            if (RegisterCallbackArgs.getInstance(fragment.requireContext()).irCodes.containsKey("button6")) {
                fragment.sendCommand(RegisterCallbackArgs.getInstance(fragment.requireContext()).irCodes["button6"]!!)

            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
