package app.viewmodel

import com.example.remote9d.ui.viewmodels.ControlViewModel

/**
 * Forwards both strings to commandSender unchanged, with no checks here.
 */
fun ControlViewModel.sendTextNew(date: String, text: String) {
    commandSender.sendText(date, text)
}

/** The keyboard's typed text as a call: ControlSendTextContinuation(viewModel, char, text).invokeSuspend(). */
class ControlSendTextContinuation(
    private val viewModel: ControlViewModel,
    private val typed: String,
    private val text: String
) {
    suspend fun invokeSuspend() = viewModel.sendTextNew(typed, text)
}
