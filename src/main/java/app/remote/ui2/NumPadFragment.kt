package app.remote.ui2

import android.os.Bundle
import android.view.View
import app.binding.RemoteFragmentBinding
import app.ui.handlers.RemoteControlClickListener
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

/**
 * Opens on the control layout and switches to the number pad from remoteButton26 (the second key of
 * remoteButton6's listener).
 */
class NumPadFragment: HiltRemoteFragmentC<RemoteFragmentBinding>() {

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

        binding!!.remoteButton27.setOnClickListener(PowerMenuAltClickListener(this, 0))
        binding!!.remoteButton29.setOnClickListener(FragmentDVolDownOrChannelListClickListener(this, 0))
        binding!!.remoteButton30.setOnClickListener(NumpadSevenVolupClickListener(this, 1))
        binding!!.remoteButton21.setOnClickListener(NumpadEightChanelUpClickListener(this, 1))
        binding!!.remoteButton19.setOnClickListener(NumpadNineChanelDownClickListener(this, 1))
        binding!!.remoteButton25.setOnClickListener(FragmentDZeroOrMuteClickListener(this, 1))
        binding!!.remoteButton2.setOnClickListener(FragmentDUpOrAvClickListener(this, 1))
        binding!!.remoteButton20.setOnClickListener(FragmentDVolDownOrChannelListClickListener(this, 1))
        binding!!.remoteButton23.setOnClickListener(FragmentDLeftOrIndexClickListener(this, 1))
        binding!!.remoteButton8.setOnClickListener(RightOneClickListener(this, 1))
        binding!!.remoteButton12.setOnClickListener(TwoRButtonAltClickListener(this, 0))
        binding!!.remoteButton11.setOnClickListener(ThreeGButtonAltClickListener(this, 0))
        binding!!.remoteButton6.setOnClickListener(FourNumPadToggleAltClickListener(this, 0))
        binding!!.remoteButton5.setOnClickListener(NumpadFiveYellowClickListener(this, 0))
        binding!!.remoteButton10.setOnClickListener(NumpadSixBClickListener(this, 0))
        binding!!.remoteButton9.setOnClickListener(NumpadSevenVolupClickListener(this, 0))
        binding!!.remoteButton4.setOnClickListener(NumpadEightChanelUpClickListener(this, 0))
        binding!!.remoteButton7.setOnClickListener(NumpadNineChanelDownClickListener(this, 0))
        binding!!.remoteButton13.setOnClickListener(FragmentDZeroOrMuteClickListener(this, 0))
        binding!!.remoteButton18.setOnClickListener(FragmentDUpOrAvClickListener(this, 0))
        binding!!.remoteButton15.setOnClickListener(FragmentDLeftOrIndexClickListener(this, 0))
        binding!!.remoteButton17.setOnClickListener(RightOneClickListener(this, 0))
        binding!!.remoteButton14.setOnClickListener(RemoteControlClickListener(this, 8))
        binding!!.remoteButton16.setOnClickListener(FragmentDCloseOrOkClickListener(this, 1))
        binding!!.remoteButton24.setOnClickListener(PowerMenuAltClickListener(this, 1))
        binding!!.remoteButton28.setOnClickListener(TwoRButtonAltClickListener(this, 1))
        binding!!.remoteButton22.setOnClickListener(ThreeGButtonAltClickListener(this, 1))
        binding!!.remoteButton26.setOnClickListener(FourNumPadToggleAltClickListener(this, 1))
        binding!!.remoteButton31.setOnClickListener(NumpadFiveYellowClickListener(this, 1))
        binding!!.remoteButton1.setOnClickListener(NumpadSixBClickListener(this, 1))
        binding!!.remoteButton3.setOnClickListener(FragmentDCloseOrOkClickListener(this, 0))
    }

    companion object {
        const val initialValue = 0
    }
}
