/*
 * Lists brands as rows built from popular_brand_item, each with a logo and a name, and turns a tap
 * into a call to onBrandClick with that row's brand. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it and attaches a DeviceResult holding the adapter and position.
 * DeviceResult reads brands at that position only when the click arrives. brands is the ArrayList
 * passed in, typed as List, so the caller's later changes show through, but nothing here notifies
 * RecyclerView of them.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remote9d.ui.activities.IRScanningActivityNew
import com.example.remote9d.utils.gone
import com.universal.tv.remote.control.alltv.smart.remote.R
import model.Brand

class ScanBrandAdapter(
    context: IRScanningActivityNew,
    brands: ArrayList<Brand>,
    onBrandClick: (Brand) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    val brands: List<Brand> = brands
    val onBrandClick = onBrandClick

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as BrandViewHolder
        myViewHolder.logo.setImageResource(brands[position].logo)
        val initial = myViewHolder.initials
        // The initials view gets gone() on every bind, so rows here never show Brand.initials,
        // while SearchBrandAdapter switches them by Brand.hidden.
        initial.gone()
        val name = brands[position].brandName
        myViewHolder.brandName.text = name

        // The position is fixed at bind time, so if brands changes without a rebind, a click
        // reports whatever brand is now at that index.
        holder.itemView.setOnClickListener(DeviceResult(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.popular_brand_item, parent, false)
        )
    }

    class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.ivBrand)
        val brandName: TextView = view.findViewById(R.id.tvBrandName)
        val initials: TextView = view.findViewById(R.id.tvChars)
    }
}

/** Row click of ScanBrandAdapter: hands the row's brand to the adapter's click handler. */
class DeviceResult(private val adapter: ScanBrandAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onBrandClick(adapter.brands[position])
    }
}
