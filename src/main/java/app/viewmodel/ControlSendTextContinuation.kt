package app.viewmodel

import com.example.remote9d.ui.viewmodels.ControlViewModel

/**
 * Forwards both strings to commandSender unchanged, with no checks here.
 */
fun ControlViewModel.sendTextNew(date: String, text: String) {
    commandSender.sendText(date, text)
}
