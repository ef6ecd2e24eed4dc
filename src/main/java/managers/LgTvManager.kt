/*
 * Sends arrow and OK presses to the connected TV, picking a KeyControl call by command string; the
 * activity argument is unused.
 */
package managers

import android.app.Activity
import app.remote.MediaCastController
import com.connectsdk.service.capability.KeyControl

/** Arrow and OK keys ("KeyControl.Left"... "KeyControl.OK") through the session TV's KeyControl. */
class LgTvManager(@Suppress("UNUSED_PARAMETER") activity: Activity) {
    fun send(command: String) {
        // With no connected device, or one without KeyControl, the press does nothing.
        val keys = MediaCastController.getInstance().device?.getCapability(KeyControl::class.java) ?: return
        // An unmatched command string sends nothing.
        when (command) {
            "KeyControl.Left" -> keys.left(null)
            "KeyControl.Right" -> keys.right(null)
            "KeyControl.Up" -> keys.up(null)
            "KeyControl.Down" -> keys.down(null)
            "KeyControl.OK" -> keys.ok(null)
        }
    }
}
