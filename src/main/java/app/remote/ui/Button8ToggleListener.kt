/*
 * Toggle handler for the button8 key: switching on sends the code stored under "button8" through
 * the fragment, and switching off stops the fragment's repeat.
 */
package app.remote.ui

import app.remote.IrCodeRepository

internal class Button8ToggleListener(private val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
                if(value){
                    // A missing code sends nothing, which also keeps the !! below from failing.
                    if(IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes.containsKey("button8")){
                        val command = IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["button8"]!!
                        fragment.sendCommand(command)
                    }
                }else{
                    IRControlFragment.stopRepeat(fragment)
                }

    }
}
