/*
 * Settings screen: wires each row to its action (reconnecting, privacy policy, feedback, rating,
 * sharing), records the screen in the app path, and shows the installed version name.
 */
package app.remote.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.remote.AppUtils
import app.binding.SettingsBaseBinding
import app.ui.handlers.PrimaryKeyClickListener
import app.ui.handlers.SecondaryKeyClickListener
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.universal.tv.remote.control.alltv.smart.remote.R

class SettingFragment : HiltBindingFragment<SettingsBaseBinding>() {

    lateinit var viewModel: ControlViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Disconnects the current TV, then opens the TV scanning screen and finishes this one.
            layoutReconnect.setOnClickListener(PrimaryKeyClickListener(this@SettingFragment, 6))

            // Any kind outside 0 to 8 opens the privacy policy.
            layoutPrivacy.setOnClickListener(SecondaryKeyClickListener(this@SettingFragment, 9))

            // Feedback and rate-us both open dialogs built from the same feedback_base_url string
            // resource.
            layoutFeedback.setOnClickListener {
                RemoteDialogs.showFeedbackDialog(requireContext(), getString(R.string.feedback_base_url))
            }

            layoutRateUs.setOnClickListener {
                RemoteDialogs.showRateUsDialog(requireContext(), getString(R.string.feedback_base_url))
            }

            layoutShareApp.setOnClickListener {
                AppUtils.shareApp(requireContext())
            }

        }
        // Records this screen's name through AppUtils after the listeners are set.
        AppUtils.appendPath("Setting Fragment")
        // If the lookup throws NameNotFoundException, the stack trace is printed and the version
        // text keeps whatever the layout set.
        try {
            val pinfo = requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            )
            // versionName is passed as the format argument of the version string resource.
            binding!!.tvVersion.text = requireContext().getString(R.string.version, pinfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /** The binding factory HiltBindingFragment hands to BaseFragment. */
    object BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> SettingsBaseBinding {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): SettingsBaseBinding {
            // Uses the generated inflate of SettingsBaseBinding, with p3 deciding whether the view
            // attaches to p2.
            return SettingsBaseBinding.inflate(p1, p2, p3)
        }
    }
}
