package app.remote.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.remote.AppUtils
import com.example.remote9d.databinding.FragmentSettingBinding
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.universal.tv.remote.control.alltv.smart.remote.R

class SettingFragment : HiltBindingFragment<FragmentSettingBinding>(SettingBindingInflater) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ControlViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            layoutReconnect.setOnClickListener {
                // Disconnects while the view model is still in use, before finishAffinity finishes
                // this activity and those below it in the task, then opens device search.
                viewModel.disconnect()
                requireActivity().finishAffinity()
                requireContext().startActivity(Intent(requireContext(),DeviceSearchActivity::class.java))
            }

            layoutPrivacy.setOnClickListener {
            }

            layoutFeedback.setOnClickListener {
            }

            layoutRateUs.setOnClickListener {
            }

            layoutShareApp.setOnClickListener {
            }

        }
        AppUtils.appendPath("Setting Fragment")
        // Looks up this app's own package. If the lookup throws NameNotFoundException, only the
        // stack trace is printed and tvVersion keeps its layout text.
        try {
            val pinfo = requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            )
            binding.tvVersion.text = requireContext().getString(R.string.version, pinfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    companion object{
        private object SettingBindingInflater :
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding {
            override fun invoke(
                p1: LayoutInflater,
                p2: ViewGroup?,
                p3: Boolean
            ): FragmentSettingBinding {
                return FragmentSettingBinding.inflate(p1, p2, p3)
            }
        }
    }
}
