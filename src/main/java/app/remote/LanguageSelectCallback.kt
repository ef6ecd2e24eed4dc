package app.remote

import android.app.Dialog
import com.example.remote9d.data.models.LanguagesModel
import prefs.PreferenceStore

/** A language picked in the settings' languages dialog: stored, the dialog closes, then onChanged runs. */
class LanguageSelectCallback(private val dialog: Dialog, private val onChanged: () -> Unit) : (LanguagesModel) -> Unit {
    override fun invoke(language: LanguagesModel) {
        PreferenceStore.getDefaultFile().putString("currentLanguageCode", language.code)
        dialog.dismiss()
        onChanged()
    }
}
