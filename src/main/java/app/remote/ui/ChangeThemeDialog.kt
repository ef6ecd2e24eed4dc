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


    private var binding: InfoCardBaseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.DialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = InfoCardBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the view is not held after it is destroyed; every binding!! here assumes the
        // view exists.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = PreferenceStore.getInstance()
        // A stored value that is not an Int falls back to 0, and the cast failure is logged
        // instead of crashing the dialog.
        val themePref = try {
            preferences.sharedPreferences.getInt("dark_theme_pref", 0)
        } catch (e: ClassCastException) {
            PreferenceStore.logTypeMismatch("dark_theme_pref", "Int", e)
            0
        }
        // Checks the radio matching the stored value: 0 checks iconRight, 1 iconCenter and 2
        // iconLeft. Any other value leaves the three icons as the layout set them.
        when (themePref) {
            0 -> {
                binding!!.iconRight.setImageResource(R.drawable.ic_radio_checked)
                binding!!.iconCenter.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.iconLeft.setImageResource(R.drawable.ic_radio_unchecked)
            }
            1 -> {
                binding!!.iconRight.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.iconCenter.setImageResource(R.drawable.ic_radio_checked)
                binding!!.iconLeft.setImageResource(R.drawable.ic_radio_unchecked)
            }
            2 -> {
                binding!!.iconRight.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.iconCenter.setImageResource(R.drawable.ic_radio_unchecked)
                binding!!.iconLeft.setImageResource(R.drawable.ic_radio_checked)
            }
        }

        // Each choice has two click targets, a label and its icon, which must stay identical.
        // labelThird and iconRight store 0, so label numbering runs opposite to the stored values.
        binding!!.labelThird.setOnClickListener {
            binding!!.iconRight.setImageResource(R.drawable.ic_radio_checked)
            binding!!.iconCenter.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconLeft.setImageResource(R.drawable.ic_radio_unchecked)
            // The icons are redrawn before the value is saved and the sheet is dismissed, so the
            // rows match the stored setting.
            PreferenceStore.getInstance().setDarkTheme(0)

            dismiss()
        }


        binding!!.iconRight.setOnClickListener {
            binding!!.iconRight.setImageResource(R.drawable.ic_radio_checked)
            binding!!.iconCenter.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconLeft.setImageResource(R.drawable.ic_radio_unchecked)
            PreferenceStore.getInstance().setDarkTheme(0)

            dismiss()
        }

        // labelSecond and iconCenter both store 1.
        binding!!.labelSecond.setOnClickListener {
            binding!!.iconRight.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconCenter.setImageResource(R.drawable.ic_radio_checked)
            binding!!.iconLeft.setImageResource(R.drawable.ic_radio_unchecked)
            PreferenceStore.getInstance().setDarkTheme(1)

            dismiss()
        }
        binding!!.iconCenter.setOnClickListener {
            binding!!.iconRight.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconCenter.setImageResource(R.drawable.ic_radio_checked)
            binding!!.iconLeft.setImageResource(R.drawable.ic_radio_unchecked)
            PreferenceStore.getInstance().setDarkTheme(1)

            dismiss()
        }
        // labelFirst and iconLeft both store 2.
        binding!!.labelFirst.setOnClickListener {
            binding!!.iconRight.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconCenter.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconLeft.setImageResource(R.drawable.ic_radio_checked)
            PreferenceStore.getInstance().setDarkTheme(2)

            dismiss()
        }
        binding!!.iconLeft.setOnClickListener {
            binding!!.iconRight.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconCenter.setImageResource(R.drawable.ic_radio_unchecked)
            binding!!.iconLeft.setImageResource(R.drawable.ic_radio_checked)
            PreferenceStore.getInstance().setDarkTheme(2)

            dismiss()
        }
    }
    companion object {
        const val DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL
    }

}
