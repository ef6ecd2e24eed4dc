package core

import android.view.View
import com.example.remote9d.ui.activities.IrTvsActivity
import databinding.IrTvsBinding

/** The app's click listeners (merged by R8); 4: the IR TV list's Scan runs the IR check again. */
class ButtonClickListener(private val kind: Int, private val binding: Any, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 4 && owner is IrTvsActivity && binding is IrTvsBinding) IrTvsActivity.startLoading(owner)
    }
}
