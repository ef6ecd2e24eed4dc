package screens

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.remote.MediaCastController
import com.connectsdk.service.capability.TextInputControl
import com.example.remote9d.ui.activities.LGKeyboardActivity

/** The TV's remote keyboard, when a TV is connected. */
private fun textInput(): TextInputControl? = MediaCastController.instance?.device?.textInputControl

/** The LG keyboard's field: typed characters go to the TV, each removed one as a delete. */
class TextWatcherAdapter(private val activity: LGKeyboardActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.isFinishing) return
        val input = textInput() ?: return
        repeat(before) { input.sendDelete() }
        if (s != null && count > 0) input.sendText(s.subSequence(start, start + count).toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}

/** The keyboard's action key (done, go, search, send) is the TV keyboard's enter. */
class EditorActionListener(private val activity: LGKeyboardActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val enter = actionId != EditorInfo.IME_NULL || event?.keyCode == KeyEvent.KEYCODE_ENTER
        if (!enter || activity.isFinishing) return false
        textInput()?.sendEnter()
        return true
    }
}

/** Delete on an empty field still deletes on the TV (text typed there before this screen). */
class KeyListener : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && (view as? EditText)?.text.isNullOrEmpty()) {
            textInput()?.sendDelete()
            return true
        }
        return false
    }
}
