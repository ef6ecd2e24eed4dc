/*
 * Forwards input to the TV repository: key codes through a 300 ms gate, text commands on an IO
 * coroutine.
 */
package com.example.remote9d.ui.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.firetv.TvRepository

class ControlViewModel(application: Application, val commandSender: TvRepository) :
    AndroidViewModel(application) {

    private var commandSent = false

    /**
     * A press at 0 ms is sent, one at 200 ms is dropped, and one at 350 ms is sent because the
     * flag was cleared at 300 ms.
     */
    fun sendKeyOnce(keyCode: Int) {
        if (!commandSent) {
            commandSent = true
            commandSender.sendKeyCode(keyCode)
            // Ignore further key presses until the delay has passed
            Handler(Looper.getMainLooper()).postDelayed({ commandSent = false }, 300)
        }
    }

    fun sendAtashCommand(command: String, onResult: (Boolean) -> Unit) {
        // Runs the repository call on an IO thread, passing an empty second argument.
        viewModelScope.launch(Dispatchers.IO) {
            commandSender.requestCommand(command, "",onResult)
        }
    }
}
