/*
 * Fills two summary texts on a settings menu and attaches a listener to each of its six rows. The
 * theme summary comes from an integer found in two steps: a registered default is converted to
 * Int, then the stored preference replaces it when it can be read. The language summary shows the
 * name for the stored language code. Each row's listener is built from this fragment and an
 * integer.
 */
package com.example.remote9d.ui.fragments

import android.os.Bundle
import android.view.View
import app.binding.ListMenuBaseBinding
import app.remote.ClickHandler2
import app.remote.ClickHandler3
import app.remote.ButtonClickListener
import app.remote.ui.BaseFragment
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import com.example.remote9d.utils.getLanguageNameForLanguageCode
import com.universal.tv.remote.control.alltv.smart.remote.R
import prefs.PreferenceStore
import storage.PrefLog

/**
 * The inflater object is handed to BaseFragment as the factory for the ListMenuBaseBinding behind
 * binding.
 */
class SettingFragmentMain: BaseFragment<ListMenuBaseBinding>(
    SettingFragmentMainInflater) {

    companion object{
        const val DEFAULT_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val preferenceStore = PreferenceStore.getDefaultFile()
        // Get the current theme from shared preferences, falling back to the registered default
        val defaults = preferenceStore.defaultValues[preferenceStore.name] as Map<*, *>?
        val defaultTheme = if (defaults != null && defaults.containsKey("dark_theme_pref")) {
            defaults["dark_theme_pref"]
        } else {
            null
        }
        // An Int default is used as it is, and a String such as "2" becomes 2. A non-numeric
        // string or any other type is reported through PrefLog and becomes 0, and having no
        // default also gives 0.
        var currentTheme = if (defaultTheme != null) {
            when (defaultTheme) {
                is Int -> defaultTheme
                is String -> try {
                    defaultTheme.toInt()
                } catch (e: NumberFormatException) {
                    PrefLog.reportError(e)
                    0
                }
                else -> {
                    PrefLog.reportError(PrefLog.UnsupportedTypeException(defaultTheme))
                    0
                }
            }
        } else {
            0
        }
        try {
            // A stored value replaces the default; if the key holds a non-int, the
            // ClassCastException is reported and the converted default is kept.
            currentTheme = preferenceStore.sharedPreferences.getInt("dark_theme_pref", currentTheme)
        } catch (e: ClassCastException) {
            PrefLog.reportTypeMismatch("dark_theme_pref", "Int", e)
        }

        // Only 0, 1 and 2 set the subtitle; any other value leaves the text the layout gave it.
        when (currentTheme) {
            0 -> {
                val string = resources.getString(R.string.system_default)
                binding.subtitleText.text=(string)
            }
            1 -> {
                val string = resources.getString(R.string.light_theme)
                binding.subtitleText.text=(string)
            }
            2 -> {
                val string = resources.getString(R.string.dark_theme)
                binding.subtitleText.text=(string)
            }
        }

        // Falls back to "en" when no language code is stored.
        val languageValue: String = PreferenceStore.getDefaultFile().getString("currentLanguageCode", "en")

        // Retrieve the current language name
        val currentLanguageName = getLanguageNameForLanguageCode(languageValue)

        // Display the current language name
        binding.titleText.text=(currentLanguageName)

        binding.rowSix.setOnClickListener(e_2(this, 8))
        binding.rowTwo.setOnClickListener(ButtonClickListener(this@SettingFragmentMain, 7))
        binding.rowThree.setOnClickListener(ClickHandler2(this@SettingFragmentMain, 7))
        binding.rowOne.setOnClickListener(ClickHandler3(this@SettingFragmentMain, 6))
        binding.rowFour.setOnClickListener(RemoteControlClickListener(this@SettingFragmentMain, 7))
        binding.rowFive.setOnClickListener(RemoteKeyClickListener(this@SettingFragmentMain, 8))


    }
}
