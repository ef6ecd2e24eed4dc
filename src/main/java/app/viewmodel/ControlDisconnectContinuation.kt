package app.viewmodel

import com.example.remote9d.ui.viewmodels.ControlViewModel

/**
 * Forwards to commandSender; being suspend, it must run in a coroutine.
 */
suspend fun ControlViewModel.disconnect() = commandSender.disconnect()
