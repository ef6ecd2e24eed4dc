package app.remote.ui

import com.example.remote9d.ui.fragments.RemoteFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Plays one fixed key code each time it runs; the scope argument is not used.
 */
class RemoteVolumeUpCoroutine(val fragment: RemoteFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel2
        val keyCode = 24
        viewModel.sendKeyOnce(keyCode)
    }
}
