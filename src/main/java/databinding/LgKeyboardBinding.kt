/*
 * Binds the keyboard panel's text input and its two close views by id at construction. A missing
 * id fails right away.
 */
package databinding

import android.view.View
import android.widget.EditText
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.ScreenBinding

class LgKeyboardBinding(root: View) : ScreenBinding(root) {
    val etKeyboardInput: EditText = root.findViewById(R.id.etKeyboardInput)
    val btnLgClose: View = root.findViewById(R.id.btnLgClose)
    val btnPanelClose: View = root.findViewById(R.id.btnPanelClose)
}
