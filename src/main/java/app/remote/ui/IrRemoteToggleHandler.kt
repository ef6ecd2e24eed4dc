/*
 * Maps a boolean result to an IR fragment action: true sends the "left" command, false starts
 * remote loading.
 */
package app.remote.ui

import com.example.remote9d.ui.fragments.IRRemoteFragment
import kotlin.jvm.internal.Lambda

class IrRemoteToggleHandler(private val fragment: IRRemoteFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when (value) {
            true -> fragment.sendIrCommand("left")
            false -> IRRemoteFragment.launchRemoteLoad(fragment)
        }
    }
}
