/*
 * Starts the Haier remote screen from the TV search screen, the search-side counterpart of
 * OpenHaierRemoteAction.
 */
package app.ui.handlers

import android.content.Intent
import com.example.remote9d.ui.activities.HaierRemoteActivity
import com.example.remote9d.ui.activities.TvSearchActivity

class OpenHaierRemoteFromSearch(val activity: TvSearchActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, HaierRemoteActivity::class.java))
    }

}
