/*
 * Adapter for a fixed list: the row count and each row's icon and name come straight from apps.
 * Each row is inflated from app_shortcut_item.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.models.AppShortcut
import com.universal.tv.remote.control.alltv.smart.remote.R

/** The remote's app row: one icon per app; a tap hands the app to onAppClick (its deep link). */
class ConnectionInfo(
    private val context: Context,
    private val apps: List<AppShortcut>,
    private val onAppClick: (AppShortcut) -> Unit
) : RecyclerView.Adapter<ConnectionInfo.AppViewHolder>() {

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivAppIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(context).inflate(R.layout.app_shortcut_item, parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.icon.setImageResource(app.icon)
        // The app name is the icon's only text, so it is set as the content description for screen
        // readers.
        holder.icon.contentDescription = app.name
        // The listener captures the app bound now; a recycled row gets a new listener when it is
        // rebound, so a tap reports the app currently shown.
        holder.itemView.setOnClickListener { onAppClick(app) }
    }
}
