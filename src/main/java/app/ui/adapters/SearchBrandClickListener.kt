package app.ui.adapters

import android.view.View

/** Row click of SearchBrandAdapter: hands the row's brand and position to the click handler. */
class SearchBrandClickListener(private val adapter: SearchBrandAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(adapter.filteredBrands[position], position)
    }
}
