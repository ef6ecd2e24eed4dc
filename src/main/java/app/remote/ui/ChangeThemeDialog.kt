/*
 * Bottom sheet that marks the stored theme choice with three radio icons and saves a new choice
 * when one is tapped. onViewCreated reads dark_theme_pref once to mark the current choice, then
 * wires six click targets. Each target redraws the icons, passes its number to
 * PreferenceStore.setDarkTheme and closes the sheet. All view access goes through binding, which
 * is set only from onCreateView to onDestroyView.
 */
package app.remote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.InfoCardBaseBinding
import prefs.PreferenceStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.universal.tv.remote.control.alltv.smart.remote.R

class ChangeThemeDialog: BottomSheetDialogFragment() {


    /**
     * Holds the inflated views between onCreateView and onDestroyView; every binding!! in this
     * class throws NullPointerException if it is reached outside that span.
     */
    private var binding: InfoCardBaseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // DialogFragment only applies setStyle when it is called before the dialog is created, so
        // it belongs in onCreate; the theme is the app's DialogStyle.
        setStyle(DEFAULT_STYLE, R.style.DialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = InfoCardBaseBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here because binding was assigned on the line before.
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views that are being torn down while the
        // fragment itself may live on.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = PreferenceStore.getInstance()
        // getInt throws ClassCastException when the key holds another type, while a missing key
        // returns the default 0, so a fresh install shows the system choice checked.
        val themePref = try {
            preferences.sharedPreferences.getInt("dark_theme_pref", 0)
        } catch (e: ClassCastException) {
            PreferenceStore.logTypeMismatch("dark_theme_pref", "Int", e)
            // A value of the wrong type, such as the string "2", is logged and treated as 0, so
            // the system icon is checked instead of the dialog failing.
            0
        }
        // Checks the radio matching the stored value: 0 checks systemThemeIcon, 1 lightThemeIcon and
        // 2 darkThemeIcon. Any other value leaves the three icons as the layout set them.
        when (themePref) {
            0 -> {
                binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_checked)
                binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            }
            1 -> {
                binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_checked)
                binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            }
            2 -> {
                binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            }
        }

        // Each choice has two click targets, a label and its icon, which must stay identical.
        // systemThemeLabel and systemThemeIcon both store 0.
        binding!!.systemThemeLabel.setOnClickListener {
            binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            // The icons are redrawn and the value saved before dismiss(), whose teardown later
            // nulls binding.
            PreferenceStore.getInstance().setDarkTheme(0)

            dismiss()
        }


        binding!!.systemThemeIcon.setOnClickListener {
            binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            PreferenceStore.getInstance().setDarkTheme(0)

            dismiss()
        }

        // lightThemeLabel and lightThemeIcon both store 1.
        binding!!.lightThemeLabel.setOnClickListener {
            binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            PreferenceStore.getInstance().setDarkTheme(1)

            dismiss()
        }
        binding!!.lightThemeIcon.setOnClickListener {
            binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            PreferenceStore.getInstance().setDarkTheme(1)

            dismiss()
        }
        // darkThemeLabel and darkThemeIcon both store 2.
        binding!!.darkThemeLabel.setOnClickListener {
            binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            PreferenceStore.getInstance().setDarkTheme(2)

            dismiss()
        }
        binding!!.darkThemeIcon.setOnClickListener {
            binding!!.systemThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.lightThemeIcon.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.darkThemeIcon.setImageResource(R.drawable.ic_radio_checked)
            PreferenceStore.getInstance().setDarkTheme(2)

            dismiss()
        }
    }
    companion object {
        /**
         * STYLE_NORMAL keeps the standard dialog frame; each dialog here defines the same constant
         * for its own setStyle call.
         */
        const val DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL
    }

}
