/*
 * Builds the brand search list. It casts the argument to a Brand list and wraps it in a
 * SearchBrandAdapter with pick and visibility handlers, then shows it in a three-column grid.
 */
package app.ui.handlers

import androidx.recyclerview.widget.GridLayoutManager
import model.Brand
import app.ui.adapters.SearchBrandAdapter
import com.example.remote9d.ui.activities.TvSearchActivity

class SetupTvSearchList(val activity:TvSearchActivity) : Function1<Any,Unit> {
    override fun invoke(p1: Any) {
        // The adapter is kept on the activity so SearchTextWatcher can filter it.
        activity.remoteControlAdapter = SearchBrandAdapter(
            activity,
            p1 as ArrayList<Brand>,
            TvSearchBrandHandler(activity),
            TvListVisibilityCallback(activity)
        )
        activity.binding?.brandsList?.layoutManager =
            GridLayoutManager(activity, 3)
        activity.binding?.brandsList?.setHasFixedSize(true)

        activity.binding?.brandsList?.adapter = activity.remoteControlAdapter
    }

}
