/*
 * Invoked with a shortcut, it forwards that shortcut's link as text input through the remote
 * fragment's view model command sender.
 */
package app.remote.ui

import app.models.AppShortcut
import com.example.remote9d.ui.fragments.RemoteFragment
import kotlin.jvm.internal.Lambda

class AppLinkHandler(private val fragment: RemoteFragment) : Lambda<Unit>(1), Function1<AppShortcut, Unit> {
    override operator fun invoke(app: AppShortcut) {
        fragment.viewModel.commandSender.sendInput(app.link)
    }
}
