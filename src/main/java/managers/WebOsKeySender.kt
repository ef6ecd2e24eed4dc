package managers

import android.content.Context
import app.remote.MediaCastController
import com.connectsdk.service.capability.MouseControl

/** LG webOS keys ("KEY_LEFT", "KEY_5", "KEY_MENU"...) as pointer-socket buttons of the session's TV. */
class WebOsKeySender private constructor() {
    fun send(key: String) {
        MediaCastController.getInstance().device?.getCapability(MouseControl::class.java)?.button(key.removePrefix("KEY_"))
    }

    companion object {
        private val sender = WebOsKeySender()

        @Suppress("UNUSED_PARAMETER")
        fun get(context: Context) = sender
    }
}
