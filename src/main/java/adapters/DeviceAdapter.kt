package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.universal.tv.remote.control.alltv.smart.remote.R
import model.Brand

/**
 * The full brand list of the IR scanning screen: logo and name, or the brand's letters when it has
 * no logo. A row click passes the brand and its position to onBrandClick.
 */
class DeviceAdapter(
    val context: Context,
    val brands: ArrayList<Brand>,
    val onBrandClick: (Brand, Int) -> Unit,
) : RecyclerView.Adapter<DeviceAdapter.BrandViewHolder>() {

    override fun getItemCount(): Int = brands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.popular_brand_item, parent, false))

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        holder.brandName.text = brand.brandName
        holder.logo.setImageResource(brand.logo)
        holder.initials.text = brand.initials
        holder.initials.visibility = if (brand.hidden) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onBrandClick(brand, holder.bindingAdapterPosition) }
    }

    class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.ivBrand)
        val brandName: TextView = view.findViewById(R.id.tvBrandName)
        val initials: TextView = view.findViewById(R.id.tvChars)
    }
}
