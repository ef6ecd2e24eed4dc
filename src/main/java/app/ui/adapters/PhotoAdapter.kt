/*
 * Shows the inherited dataList as a grid of thumbnails. Each row is inflated from
 * layout_item_photo_pick, sized at creation, filled by Glide from the photo's path during binding,
 * and reports its adapter position when clicked.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.remote9d.data.models.ImageFile
import com.universal.tv.remote.control.alltv.smart.remote.R

/** The photo picker's grid: one square thumbnail per photo; a tap hands its index on. */
class PhotoAdapter(
    context: Context,
    list: List<ImageFile>,
    val onPhotoClick: (Int) -> Unit,
) : BaseMediaAdapter(context, list) {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_photo_pick, parent, false)
        // Row height is a third of the screen width, as in the video grid
        view.layoutParams?.apply {
            // On a display 1080 px wide, each row is 360 px high. Params exist only because
            // inflation was given the parent, hence the null-safe apply.
            height = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.width / 3
        }
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = dataList[position] as ImageFile
        // Every entry of dataList must be an ImageFile, or this cast throws. centerCrop fills the
        // view and cuts off whatever overflows, so wide and tall photos both fill their cell.
        Glide.with(context)
            .load(photo.path)
            .apply(RequestOptions().centerCrop())
            .into((holder as PhotoViewHolder).thumbnail)
        // The position is read at click time, not captured at bind time, so moves made since
        // binding are reflected. For a removed row it is RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { onPhotoClick(holder.bindingAdapterPosition) }
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.iv_photo)
    }
}
