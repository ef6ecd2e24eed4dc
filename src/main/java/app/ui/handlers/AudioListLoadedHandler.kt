/*
 * Stores a loaded audio list on the picker activity and, if the adapter exists, replaces its rows
 * and redraws them; an empty list is applied too.
 */
package app.ui.handlers

import app.media.AudioItem
import com.example.remote9d.ui.activities.AudioPickerActivity

class AudioListLoadedHandler(private val activity: AudioPickerActivity) :
    (List<AudioItem>) -> Unit {
    override fun invoke(list: List<AudioItem>) {
        activity.items = list
        activity.adapter?.let {
            it.dataList.clear()
            it.dataList.addAll(list)
            it.notifyDataSetChanged()
        }
    }
}
