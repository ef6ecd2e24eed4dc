/*
 * Hosts the Fire TV pad screen: the Inflater object inflates fragment_fire, and onViewCreated
 * gives each pad button its own click listener, most of which receive this fragment and an
 * integer. Commands reach the device through sendCommand, which hands the key to the view model
 * and tells the user only about failures. The viewModel field is shared state that must be set
 * before any command is sent.
 */
package app.remote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.remote.ActionClickListener
import app.remote.ButtonClickListener
import app.remote.ClickHandler2
import app.remote.ClickHandler3
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.RemoteClickListener2
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import app.ui.handlers.SecondaryKeyClickListener
import androidx.databinding.DataBindingUtil
import app.binding.PadBaseBinding
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.example.remote9d.utils.toast

class FireTvFragment : HiltViewBindingFragmentB<PadBaseBinding>() {

    companion object {
        const val  DEFAULT_FLAG: Int = 0
    }

    /**
     * Matches the base class signature: inflater, optional parent, attach-to-parent flag.
     * HiltViewBindingFragmentB hands it to BaseFragment.
     */
    object Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, PadBaseBinding> {
        /**
         * The attach flag is passed straight through, so the caller, not this object, decides
         * whether the view joins the parent.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): PadBaseBinding =
            DataBindingUtil.inflate(p1, R.layout.fragment_fire, p2, p3)
    }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so sendCommand
     * depends on it being set first.
     */
    lateinit var viewModel: ControlViewModel

    /**
     * The callback's requireContext throws if the fragment has been detached by the time a failure
     * comes back; a successful send stays silent.
     */
    fun sendCommand(key: String) {
        viewModel.sendAtashCommand(key) { success ->
            if (!success) {
                requireContext().toast("Command failed")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener is a separate instance, so the fragment reference and integer each one
        // holds are fixed here; each setOnClickListener call replaces any earlier listener on that
        // button.
        binding.padButton2.setOnClickListener(FragmentClickListener(this, 0))
        binding.padButton17.setOnClickListener(ClickHandler3(this, 3))
        binding.padButton14.setOnClickListener(RemoteControlClickListener(this, 3))
        binding.padButton15.setOnClickListener(RemoteKeyClickListener(this, 3))
        binding.padButton16.setOnClickListener(MultiActionClickListener(2, this))
        binding.padButton8.setOnClickListener(RemoteClickListener2(this, 1))
        binding.padButton10.setOnClickListener(ActionClickListener(this, 2))
        binding.padButton1.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 6))
        binding.padButton5.setOnClickListener(RemoteClickListener(this, 4))
        binding.padButton6.setOnClickListener(FragmentClickListener(this, 1))
        binding.padButton7.setOnClickListener(SecondaryKeyClickListener(this, 4))
        binding.padButton11.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 4))
        binding.padButton3.setOnClickListener(SimpleClickListener(0))
        binding.padButton4.setOnClickListener(NoOpClickListener())
        binding.padButton9.setOnClickListener(NoOpClickListener())
        binding.padButton13.setOnClickListener(ButtonClickListener(this, 3))
        binding.padButton12.setOnClickListener(ClickHandler2(this, 4))
    }
}
