package app.remote.ui2

import android.os.Bundle
import android.view.View
import app.binding.RemoteFragmentBinding
import app.ui.handlers.RemoteKeyClickListener
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

/**
 * Uses the same layout and keys as HaierRemoteFragment, with its own listener classes (Main*,
 * PowerMenuClickListener).
 */
class HaierRemoteFragmentAlt : HiltRemoteFragmentB<RemoteFragmentBinding>() {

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

        binding!!.remoteButton27.setOnClickListener(PowerMenuClickListener(this, 0))
        binding!!.remoteButton29.setOnClickListener(MainVoldownListClickListener(this, 0))
        binding!!.remoteButton30.setOnClickListener { showConnectionDialog(R.id.volup) }
        binding!!.remoteButton21.setOnClickListener { showConnectionDialog(R.id.chanel_up) }
        binding!!.remoteButton19.setOnClickListener { showConnectionDialog(R.id.chanel_down) }
        binding!!.remoteButton25.setOnClickListener(MainZeroMuteClickListener2(this, 1))
        binding!!.remoteButton2.setOnClickListener(MainUpAvClickListener(this, 1))
        binding!!.remoteButton20.setOnClickListener(MainVoldownListClickListener(this, 1))
        binding!!.remoteButton23.setOnClickListener(MainLeftIndexClickListener(this, 1))
        binding!!.remoteButton8.setOnClickListener { showConnectionDialog(R.id.btn_one) }
        binding!!.remoteButton12.setOnClickListener(MainTwoRClickListener(this, 0))
        binding!!.remoteButton11.setOnClickListener(MainThreeGClickListener(this, 0))
        binding!!.remoteButton6.setOnClickListener(MainFourToggleClickListener(this, 0))
        binding!!.remoteButton5.setOnClickListener { showConnectionDialog(R.id.btn_five) }
        binding!!.remoteButton10.setOnClickListener { showConnectionDialog(R.id.btn_six) }
        binding!!.remoteButton9.setOnClickListener { showConnectionDialog(R.id.btn_seven) }
        binding!!.remoteButton4.setOnClickListener { showConnectionDialog(R.id.btn_eight) }
        binding!!.remoteButton7.setOnClickListener { showConnectionDialog(R.id.btn_nine) }
        binding!!.remoteButton13.setOnClickListener(MainZeroMuteClickListener2(this, 0))
        binding!!.remoteButton18.setOnClickListener(MainUpAvClickListener(this, 0))
        binding!!.remoteButton15.setOnClickListener(MainLeftIndexClickListener(this, 0))
        binding!!.remoteButton17.setOnClickListener { showConnectionDialog(R.id.button_right) }
        binding!!.remoteButton14.setOnClickListener(RemoteKeyClickListener(this, 9))
        binding!!.remoteButton16.setOnClickListener(MainCloseOkClickListener(this, 1))
        binding!!.remoteButton24.setOnClickListener(PowerMenuClickListener(this, 1))
        binding!!.remoteButton28.setOnClickListener(MainTwoRClickListener(this, 1))
        binding!!.remoteButton22.setOnClickListener(MainThreeGClickListener(this, 1))
        binding!!.remoteButton26.setOnClickListener(MainFourToggleClickListener(this, 1))
        binding!!.remoteButton31.setOnClickListener { showConnectionDialog(R.id.y_buttton) }
        binding!!.remoteButton1.setOnClickListener { showConnectionDialog(R.id.b_buttton) }
        binding!!.remoteButton3.setOnClickListener(MainCloseOkClickListener(this, 0))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
