/*
 * Toggle handler for the eighth-numbered button: switching on sends the code stored under
 * "button7" through the fragment, and switching off stops the fragment's repeat.
 */
package app.remote.ui

import app.remote.IrCodeRepository

internal class Button7ToggleListener(private val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
                if(value){
                    // A missing code sends nothing, which also keeps the !! below from failing.
                    if(IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes.containsKey("button7")){
                        val command = IrCodeRepository.getInstance(fragment.requireContext()).buttonCodes["button7"]!!
                        fragment.sendCommand(command)
                    }
                }else{
                    IRControlFragment.stopRepeat(fragment)
                }

    }
}
