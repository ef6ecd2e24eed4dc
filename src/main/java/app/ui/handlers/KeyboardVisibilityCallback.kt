/*
 * Ignores its argument: it drops focus from the search field when the binding exists, then hides
 * the soft keyboard.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.TvSearchActivity
import com.example.remote9d.utils.KeyboardVisibilityEvent

class KeyboardVisibilityCallback(val activity:TvSearchActivity) : Function1<Any,Unit>{
    override fun invoke(p1: Any) {
        activity.binding?.let {
            it.searchInput?.clearFocus()
        }
        KeyboardVisibilityEvent.hideKeyboard(activity)
    }

}
