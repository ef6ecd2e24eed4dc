package app.remote.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RemoteFragmentBinding
import app.remote.ClickHandler3
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

/**
 * Inflates the same layout as the other Haier pages and gives each button the same key; its own
 * listener classes are FragmentB*, MainZeroMuteClickListener, NineChannelDownRemoteClickListener
 * and ExitOkClickListener.
 */
class RemoteControlFragment : MainBaseFragment<RemoteFragmentBinding>() {

    /** The binding factory MainBaseFragment hands to BaseFragment. */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RemoteFragmentBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteFragmentBinding =
            RemoteFragmentBinding.inflate(p1, p2, p3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the selected Haier page to the navigator before any key can be pressed.
        viewmodel.dispatchFragmentCommand()

        // The layout holds both panels; the view opens on the control panel with the number pad
        // hidden. Each listener class serves two buttons: with 0 the first key of its name, with 1
        // the second. Keys without a listener class of this page go straight to
        // showConnectionDialog with their key id.
        // remoteLayout1 is the control panel, remoteLayout2 the number pad.
        binding!!.remoteLayout2.gone()
        binding!!.remoteLayout1.visible()

        binding!!.remoteButton27.setOnClickListener { showConnectionDialog(R.id.power) }
        binding!!.remoteButton29.setOnClickListener { showConnectionDialog(R.id.voldown) }
        binding!!.remoteButton30.setOnClickListener(FragmentBSevenOrVolUpClickListener(this, 1))
        binding!!.remoteButton21.setOnClickListener(FragmentBEightOrChannelUpClickListener(this, 1))
        binding!!.remoteButton19.setOnClickListener(NineChannelDownRemoteClickListener(this, 1))
        binding!!.remoteButton25.setOnClickListener(MainZeroMuteClickListener(this, 1))
        binding!!.remoteButton2.setOnClickListener { showConnectionDialog(R.id.btn_av) }
        binding!!.remoteButton20.setOnClickListener { showConnectionDialog(R.id.chanel_list) }
        binding!!.remoteButton23.setOnClickListener { showConnectionDialog(R.id.index) }
        binding!!.remoteButton8.setOnClickListener { showConnectionDialog(R.id.btn_one) }
        binding!!.remoteButton12.setOnClickListener { showConnectionDialog(R.id.btn_two) }
        binding!!.remoteButton11.setOnClickListener { showConnectionDialog(R.id.btn_three) }
        binding!!.remoteButton6.setOnClickListener(FragmentBFourOrPadToggleListener(this, 0))
        binding!!.remoteButton5.setOnClickListener(FragmentBFiveOrYClickListener(this, 0))
        binding!!.remoteButton10.setOnClickListener(FragmentBSixOrBClickListener(this, 0))
        binding!!.remoteButton9.setOnClickListener(FragmentBSevenOrVolUpClickListener(this, 0))
        binding!!.remoteButton4.setOnClickListener(FragmentBEightOrChannelUpClickListener(this, 0))
        binding!!.remoteButton7.setOnClickListener(NineChannelDownRemoteClickListener(this, 0))
        binding!!.remoteButton13.setOnClickListener(MainZeroMuteClickListener(this, 0))
        binding!!.remoteButton18.setOnClickListener { showConnectionDialog(R.id.button_up) }
        binding!!.remoteButton15.setOnClickListener { showConnectionDialog(R.id.button_left) }
        binding!!.remoteButton17.setOnClickListener { showConnectionDialog(R.id.button_right) }
        binding!!.remoteButton14.setOnClickListener(ClickHandler3(this, 7))
        binding!!.remoteButton16.setOnClickListener(ExitOkClickListener(this, 1))
        binding!!.remoteButton24.setOnClickListener { showConnectionDialog(R.id.menu) }
        binding!!.remoteButton28.setOnClickListener { showConnectionDialog(R.id.r_buttton) }
        binding!!.remoteButton22.setOnClickListener { showConnectionDialog(R.id.g_buttton) }
        binding!!.remoteButton26.setOnClickListener(FragmentBFourOrPadToggleListener(this, 1))
        binding!!.remoteButton31.setOnClickListener(FragmentBFiveOrYClickListener(this, 1))
        binding!!.remoteButton1.setOnClickListener(FragmentBSixOrBClickListener(this, 1))
        binding!!.remoteButton3.setOnClickListener(ExitOkClickListener(this, 0))
    }

    companion object {
        /**
         * Same value as HaierRemoteFragment2.INDEX.
         */
        const val INDEX = 0
    }
}
