/*
 * Applies a loaded photo list to the picker activity and its adapter, but ignores an empty list,
 * so the previously shown photos stay in place.
 */
package app.ui.handlers

import com.example.remote9d.data.models.ImageFile
import com.example.remote9d.ui.activities.PhotoPickerActivity

class PhotoListLoadedHandler(private val activity: PhotoPickerActivity) :
    (List<ImageFile>) -> Unit {
    override fun invoke(list: List<ImageFile>) {
        if (list.isNotEmpty()) {
            activity.photos = list
            activity.adapter?.let {
                it.dataList.clear()
                it.dataList.addAll(list)
                it.notifyDataSetChanged()
            }
        }
    }
}
