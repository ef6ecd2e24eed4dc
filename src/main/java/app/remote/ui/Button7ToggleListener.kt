package app.remote.ui

import app.remote.RemoteButtonStore

/**
 * True sends the stored "button7" command, and nothing when none is stored; false always stops the
 * repeat.
 */
internal class Button7ToggleListener(private val fragment: IRControlFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
                if(value){
                    if(RemoteButtonStore.getInstance(fragment.requireContext()).buttons.containsKey("button7")){
                        val command = RemoteButtonStore.getInstance(fragment.requireContext()).buttons["button7"]!!
                        fragment.sendCommand(command)
                    }
                }else{
                    fragment.stopRepeat()
                }

    }
}
