/*
 * Shows each LanguagesModel in a data-bound language_item row. The highlight is worked out during
 * binding by comparing each code with selectedCode. Each row's click is handed to a
 * MultiActionClickListener built with kind 2, this adapter and that row's language.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding
import app.remote.MultiActionClickListener
import com.example.remote9d.data.models.LanguagesModel
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * The language list: each row shows a language in English and in itself, the selected one
 * highlighted; tapping another row reports it to onLanguageSelected.
 */
class LanguageSelectorView(
    private val context: Context,
    @JvmField var selectedCode: String,
    private val languages: List<LanguagesModel>,
    @JvmField val onLanguageSelected: (LanguagesModel) -> Unit,
) : RecyclerView.Adapter<LanguageSelectorView.Holder>() {

    class Holder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.language_item, parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.binding.firstTextView.text = language.name
        holder.binding.secondTextView.text = language.localName
        // Only bind reads selectedCode, so after assigning a new code the adapter must be notified
        // before the highlight moves.
        val selected = language.code == selectedCode
        holder.binding.root.isSelected = selected
        // Both the selected and the unselected colour are set because a recycled row keeps the
        // background of the row it showed before.
        holder.binding.root.setBackgroundColor(if (selected) context.getColor(R.color.mainColor) else Color.TRANSPARENT)
        holder.binding.root.setOnClickListener(MultiActionClickListener(2, this, language))
    }
}
