package app.remote.ui

import app.remote.RegisterCallbackArgs

class Button5PressListener(private val fragment: IRControlFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // True sends the stored "button5" code if one exists; false calls stopRepeat.
        if (it) {
            if (RegisterCallbackArgs.getInstance(fragment.requireContext()).irCodes.containsKey("button5")) {
                fragment.sendCommand(RegisterCallbackArgs.getInstance(fragment.requireContext()).irCodes["button5"]!!)

            }
        } else {
            IRControlFragment.stopRepeat(fragment)
        }
    }
}
