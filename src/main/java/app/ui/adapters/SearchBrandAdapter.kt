/*
 * Shows a searchable brand list. allBrands holds every brand, filteredBrands holds the rows on
 * screen, and the Filter from getFilter rebuilds filteredBrands from a query. Filtering runs
 * performFiltering, which builds the match list on a worker thread. Then publishResults runs on
 * the main thread: it swaps the list in, reports through onResultsChanged whether any rows remain,
 * and redraws the whole list. Taps go through SearchBrandClickListener, which passes the brand and
 * its index within filteredBrands to onItemClick.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remote9d.ui.activities.TvSearchActivity
import com.universal.tv.remote.control.alltv.smart.remote.R
import model.Brand

@SuppressLint("NotifyDataSetChanged")
class SearchBrandAdapter(
    context: TvSearchActivity,
    data: ArrayList<Brand>,
    searchBrandHandler: (Brand, Int) -> Unit,
    visibilityCallback: (Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val context: Context = context
    val allBrands = data
    var filteredBrands = ArrayList<Brand>()
    val onItemClick = searchBrandHandler
    val onResultsChanged = visibilityCallback

    init {
        // filteredBrands starts as the same ArrayList object as allBrands, not a copy, so until
        // the first filter both names point to one list.
        filteredBrands = data
    }

    /**
     * Counts filtered rows, so the count is zero when a query matches nothing.
     */
    override fun getItemCount() = filteredBrands.size

    override fun getFilter() = SearchBrandFilter(this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchBrandViewHolder

        // This guard stops the indexing below from throwing if a bind happens while no filtered
        // rows exist.
        if (filteredBrands.isEmpty()) {
            return
        }

        val name = filteredBrands[position].brandName
        viewHolder.brandName.text = name
        viewHolder.logo.setImageResource(filteredBrands[position].logo)

        val initial = filteredBrands[position].initials
        viewHolder.initials.text = initial
        // Brand.hidden sets the initials view each bind: true gives GONE and false gives VISIBLE,
        // so a recycled row never keeps the previous row's state.
        val isInitialsHidden =
            if (filteredBrands[position].hidden) View.GONE else View.VISIBLE
        viewHolder.initials.visibility = isInitialsHidden

        // The position is the index in filteredBrands at bind time, and notifyDataSetChanged after
        // each filter rebinds rows with fresh listeners.
        holder.itemView.setOnClickListener(SearchBrandClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchBrandViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.popular_brand_item, parent, false)
        )
    }

    class SearchBrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val brandName: TextView = view.findViewById(R.id.tvBrandName)
        val logo: ImageView = view.findViewById(R.id.ivBrand)
        val initials: TextView = view.findViewById(R.id.tvChars)
    }

    class SearchBrandFilter(private val adapter: SearchBrandAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null query becomes an empty string and so shows every brand.
            val charString = constraint?.toString() ?: ""
            // An empty query returns allBrands itself, so clearing the search makes filteredBrands
            // the same object as allBrands again.
            val filtered = if (charString.isEmpty()) {
                adapter.allBrands
            } else {
                // Brands whose lowercased name contains the lowercased query
                val matches = ArrayList<Brand>()
                // The match ignores case and keeps allBrands order: the query "Ab" matches "abc"
                // and "Cab" but not "Ba".
                adapter.allBrands
                    .filter { it.brandName.lowercase().contains(charString.lowercase()) }
                    .forEach { matches.add(it) }
                matches
            }
            // The result is stored in values, which publishResults reads back.
            return FilterResults().apply { values = filtered }
        }

        /**
         * The framework calls this on the main thread with the object that performFiltering put in
         * values.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val values = results?.values
            adapter.filteredBrands =
                if (values == null) ArrayList() else values as ArrayList<Brand>
            // The visibility callback runs before the redraw, with true only when at least one
            // brand matched.
            adapter.onResultsChanged(adapter.filteredBrands.isNotEmpty())
            adapter.notifyDataSetChanged()
        }
    }
}

/** Row click of SearchBrandAdapter: hands the row's brand and position to the click handler. */
class SearchBrandClickListener(private val adapter: SearchBrandAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(adapter.filteredBrands[position], position)
    }
}
