package app.remote.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RemoteFragmentBinding
import app.remote.ClickHandler2
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

class HaierRemoteFragment : NavigationBaseFragment<RemoteFragmentBinding>() {

    /** The binding factory NavigationBaseFragment hands to BaseFragment. */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RemoteFragmentBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteFragmentBinding =
            RemoteFragmentBinding.inflate(p1, p2, p3)
    }

    /**
     * Shows only the control panel of the shared remote layout and gives each button its
     * navigation key.
     */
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
        binding!!.remoteButton29.setOnClickListener(NavigationVoldownListClickListener(this, 0))
        binding!!.remoteButton30.setOnClickListener { showConnectionDialog(R.id.volup) }
        binding!!.remoteButton21.setOnClickListener { showConnectionDialog(R.id.chanel_up) }
        binding!!.remoteButton19.setOnClickListener { showConnectionDialog(R.id.chanel_down) }
        binding!!.remoteButton25.setOnClickListener(ZeroMuteClickListener(this, 1))
        binding!!.remoteButton2.setOnClickListener(NavigationUpAvClickListener(this, 1))
        binding!!.remoteButton20.setOnClickListener(NavigationVoldownListClickListener(this, 1))
        binding!!.remoteButton23.setOnClickListener(NavigationLeftIndexClickListener(this, 1))
        binding!!.remoteButton8.setOnClickListener(NavigationRightOneClickListener(this, 1))
        binding!!.remoteButton12.setOnClickListener(FirstPadTwoRClickListener(this, 0))
        binding!!.remoteButton11.setOnClickListener(FirstThreeGClickListener(this, 0))
        binding!!.remoteButton6.setOnClickListener(FirstFourToggleClickListener(this, 0))
        binding!!.remoteButton5.setOnClickListener(FirstFiveYClickListener(this, 0))
        binding!!.remoteButton10.setOnClickListener { showConnectionDialog(R.id.btn_six) }
        binding!!.remoteButton9.setOnClickListener { showConnectionDialog(R.id.btn_seven) }
        binding!!.remoteButton4.setOnClickListener { showConnectionDialog(R.id.btn_eight) }
        binding!!.remoteButton7.setOnClickListener { showConnectionDialog(R.id.btn_nine) }
        binding!!.remoteButton13.setOnClickListener(ZeroMuteClickListener(this, 0))
        binding!!.remoteButton18.setOnClickListener(NavigationUpAvClickListener(this, 0))
        binding!!.remoteButton15.setOnClickListener(NavigationLeftIndexClickListener(this, 0))
        binding!!.remoteButton17.setOnClickListener(NavigationRightOneClickListener(this, 0))
        binding!!.remoteButton14.setOnClickListener(ClickHandler2(this, 8))
        binding!!.remoteButton16.setOnClickListener(FinishOkClickListener(this, 1))
        binding!!.remoteButton24.setOnClickListener { showConnectionDialog(R.id.menu) }
        binding!!.remoteButton28.setOnClickListener(FirstPadTwoRClickListener(this, 1))
        binding!!.remoteButton22.setOnClickListener(FirstThreeGClickListener(this, 1))
        binding!!.remoteButton26.setOnClickListener(FirstFourToggleClickListener(this, 1))
        binding!!.remoteButton31.setOnClickListener(FirstFiveYClickListener(this, 1))
        binding!!.remoteButton1.setOnClickListener { showConnectionDialog(R.id.b_buttton) }
        binding!!.remoteButton3.setOnClickListener(FinishOkClickListener(this, 0))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
