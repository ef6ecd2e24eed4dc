/*
 * Toggles the not-found message from a Boolean: true hides it and false shows it. A non-Boolean
 * argument throws on the cast.
 */
package app.ui.handlers

import android.view.View
import com.example.remote9d.ui.activities.TvSearchActivity

class TvListVisibilityCallback(val activity:TvSearchActivity): Function1<Any,Unit> {
    override fun invoke(p1: Any) {
        if (p1 as Boolean) {
            activity.binding?.notFoundLayout?.visibility = View.GONE
        } else {
            activity.binding?.notFoundLayout?.visibility = View.VISIBLE
        }
    }

}
