/*
 * Mirrors typing in the keyboard dialog's text field to the TV. beforeTextChanged records the old
 * length, and onTextChanged compares it with the new length. Longer text sends the inserted
 * character together with the whole field text on the view model's IO scope. Shorter text sends
 * one delete key on the dialog's lifecycle scope.
 */
package app.remote.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.viewmodel.ControlSendTextContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeyboardTextWatcher(
    private val keyboardDialog: KeyboardDialog
) : TextWatcher {

    /**
     * Holds the length captured by the latest beforeTextChanged, which Android calls right before
     * each onTextChanged.
     */
    private var previousLength = 0

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        previousLength = charSequence!!.length
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val currentLength = charSequence!!.length
        // Only lengths are compared, so an equal-length replacement sends nothing.
        val wasInsert = currentLength > previousLength
        val dialog = keyboardDialog

        if (wasInsert) {
            val viewModel = dialog.viewModel
            // On a plain insert, before is 0, so start + before points at the first new character.
            // For example, typing 'c' after "ab" gives start 2, and index 2 is 'c'.
            val typedChar = charSequence[start + before].toString()
            val binding = dialog.binding
            val searchText = binding.etSearch.text.toString()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ControlSendTextContinuation(viewModel, typedChar, searchText).invokeSuspend()
            }
        } else if (currentLength < previousLength) {
            // Text got shorter: send a delete key press
            val lifecycleScope = dialog.lifecycleScope
            // The delete runs on the dialog's lifecycle scope, so it is cancelled once the dialog
            // is destroyed.
            lifecycleScope.launch {
                KeyboardTextChangedCoroutine(dialog).invokeSuspend()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
