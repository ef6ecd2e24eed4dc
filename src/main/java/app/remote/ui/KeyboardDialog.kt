/*
 * A bottom-sheet text-entry dialog that mirrors a connected TV's on-screen text field. When the
 * cast device reports an AndroidTV2 service, onViewCreated fills the field with the TV's label and
 * text. A broadcast receiver then keeps the field in sync with later updates. User edits go
 * through a KeyboardTextWatcher, and the IME Done action sends Enter before closing. The receiver
 * is registered in onViewCreated and unregistered in onDestroyView, so the two must stay paired.
 */
package app.remote.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.binding.SearchBarBaseBinding
import java.util.Locale
import kotlinx.coroutines.launch
import app.remote.MediaCastController

class KeyboardDialog : HiltBottomSheetDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SearchBarBaseBinding? = null
    val binding get() = _binding!!
    lateinit var viewModel: ControlViewModel

    /**
     * Kept so the receiver can detach the current watcher before rewriting the text and then
     * attach a fresh one.
     */
    private var textWatcher: KeyboardTextWatcher? = null

    private val textUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Skips updates while the host activity is finishing.
            if (requireActivity().isFinishing) return
            // Creates the shared controller lazily; the device!! below throws if it has no device.
            if (MediaCastController.instance == null) {
                MediaCastController.instance = MediaCastController()
            }
            // A null list of service names becomes empty, so the AndroidTV2 check fails and
            // nothing is updated.
            val connectedServiceNames = MediaCastController.instance!!.device!!.connectedServiceNames.orEmpty()
            // A case-insensitive substring test, so names such as "androidtv2" also match.
            if ("AndroidTV2".lowercase() in connectedServiceNames.lowercase(Locale.getDefault())) {
                binding.etSearch.hint = viewModel.commandSender.getLabel()
                // Replace the text only when its length differs from the TV's text
                if (binding.etSearch.text?.length != viewModel.commandSender.getText().length) {
                    // Detached first so the programmatic setText below is not seen by the watcher
                    // as a user edit.
                    textWatcher?.let { binding.etSearch.removeTextChangedListener(it) }
                    binding.etSearch.setText(viewModel.commandSender.getText())
                    // Moves the cursor to the position the TV reports, not to the end of the text.
                    binding.etSearch.setSelection(viewModel.commandSender.getCursorPosition())
                    textWatcher = KeyboardTextWatcher(this@KeyboardDialog).also {
                        binding.etSearch.addTextChangedListener(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the activity_input layout into the SearchBarBaseBinding held in _binding.
        _binding = DataBindingUtil.inflate(inflater, R.layout.activity_input, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of onViewCreated.
        requireActivity().unregisterReceiver(textUpdateReceiver)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Prevent scrolling
            etSearch.setHorizontallyScrolling(false)
            // Together with the line above, long text wraps onto up to three lines instead of
            // scrolling sideways.
            etSearch.maxLines = 3

            if (MediaCastController.instance == null) {
                MediaCastController.instance = MediaCastController()
            }
            val connectedServices =
                MediaCastController.instance!!.device!!.connectedServiceNames
            // A null list of names yields null here, which is not true, so the prefill is skipped.
            if (connectedServices?.lowercase(Locale.getDefault())?.contains("AndroidTV2".lowercase()) == true) {
                binding.etSearch.hint = viewModel.commandSender.getLabel()
                // Show the text currently on the TV
                binding.etSearch.setText(viewModel.commandSender.getText())
                // tvEmpty is shown when the TV reports a text field and hidden otherwise.
                if (viewModel.commandSender.hasTextField()) {
                    binding.tvEmpty.visible()
                } else {
                    binding.tvEmpty.gone()
                }
            }

            // Focus on the EditText and show the keyboard
            binding.etSearch.requestFocus()
            // Asks the window to show the soft keyboard along with the focused field.
            requireActivity().window.setSoftInputMode(SOFT_INPUT_STATE_VISIBLE)

            // Hide the dialog on search button click
            binding.btnSearch.setOnClickListener {
                dismiss()
            }

            // Send Enter and hide the dialog on the IME Done action
            binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Acts only on a Done action with no key event, so events that arrive with a
                    // KeyEvent do nothing here.
                    if (event == null && actionId == EditorInfo.IME_ACTION_DONE) {
                        // Send enter key code
                        lifecycleScope.launch {
                            // The Enter key is sent in a coroutine, and dismiss runs right away
                            // without waiting for it.
                            viewModel.sendKeyOnce(KeyEvent.KEYCODE_ENTER)
                        }

                        // Hide the dialog
                        dismiss()
                    }

                    // Returns true for every action, so the default editor handling never runs.
                    return true
                }
            })

            // The initial watcher; the receiver may later replace it with a new one.
            textWatcher = KeyboardTextWatcher(this@KeyboardDialog)
            binding.etSearch.addTextChangedListener(textWatcher)

            // The RECEIVER_NOT_EXPORTED flag exists from API 33, so older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(
                    textUpdateReceiver,
                    IntentFilter("ANDROID_TEXT_UPDATED"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(
                    textUpdateReceiver,
                    IntentFilter("ANDROID_TEXT_UPDATED")
                )
            }
        }
    }
}
