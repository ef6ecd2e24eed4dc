/*
 * Binds the PIN screen's back, close and submit views, its prompt text and three PinEntryEditText
 * fields, all found once from the root.
 */
package databinding

import android.view.View
import android.widget.TextView
import com.example.remote9d.random.PinEntryEditText
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.ScreenBinding

class PinCodeBinding(root: View) : ScreenBinding(root) {
    val btnBack: View = root.findViewById(R.id.btnBack)
    val btnClose: View = root.findViewById(R.id.btnClose)
    val btnSubmit: TextView = root.findViewById(R.id.btnSubmit)
    val tvEnterCode: TextView = root.findViewById(R.id.tvEnterCode)
    /**
     * The three fields are separate instances, and each reports edits only to the listener set on
     * it.
     */
    val pinField: PinEntryEditText = root.findViewById(R.id.pinField)
    val pinField2: PinEntryEditText = root.findViewById(R.id.pinField2)
    val pinField3: PinEntryEditText = root.findViewById(R.id.pinField3)
}
