package com.example.remote9d.ui.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.remote.LocaleContextWrapper
import prefs.PreferenceStore
import java.util.Locale

/** Base of the app's screens: each shows its text in the language the user chose. */
abstract class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val languageCode = PreferenceStore.getDefaultFile().getString("currentLanguageCode", "en")
        super.attachBaseContext(LocaleContextWrapper.Factory.wrap(newBase, Locale(languageCode)))
    }
}
