/*
 * Watches the search field. On each change it shows the clear button for non-empty text and hides
 * it for empty text. It then filters the brand list through the adapter that SetupTvSearchList
 * stores on the activity.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.adapters.SearchBrandAdapter
import com.example.remote9d.ui.activities.TvSearchActivity

class SearchTextWatcher(val activity: TvSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(constraint: CharSequence?, start: Int, before: Int, count: Int) {
        if (constraint != null) {
            activity.binding?.btnClearSearch?.let { button ->
                button.visibility = if (constraint.length > 0) View.VISIBLE else View.GONE
            }
        }
        // Until the adapter is set, typing filters nothing; a null constraint leaves the button
        // alone but is still passed to the filter.
        activity.remoteControlAdapter?.let {
            SearchBrandAdapter.SearchBrandFilter(it).filter(constraint)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
