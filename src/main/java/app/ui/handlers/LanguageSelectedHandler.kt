/*
 * Records the chosen model's code as the activity's selected language and redraws the whole
 * language list to reflect it.
 */
package app.ui.handlers

import com.example.remote9d.data.models.LanguagesModel
import com.example.remote9d.ui.activities.LanguageSelectionActivity

class LanguageSelectedHandler(private val activity: LanguageSelectionActivity) :
    (LanguagesModel) -> Unit {

    override fun invoke(model: LanguagesModel) {
        activity.selectedLanguageCode = model.code
        activity.languageAdapter.notifyDataSetChanged()
    }
}
