package app.remote.ui2

import android.os.Bundle
import android.view.View
import com.example.remote9d.databinding.FragmentHaierRemoteBinding
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible

/**
 * Inflates the same layout as HaierRemoteFragment2 and binds every button the same way; only the
 * base class differs, so keep mappings changed in step.
 */
class RemoteControlFragment :
    MainBaseFragment<FragmentHaierRemoteBinding>(FragmentHaierRemoteBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before any listener is attached, so no click can reach the presenter ahead of
        // it.
        presenter().setup()
        binding.apply {
            // The layout holds both panels; the view opens on the control panel with the number
            // pad hidden.
            numPadLayout.gone()
            controlLayout.visible()

            remoteButton27.setOnClickListener { presenter().onClickPower() }
            remoteButton29.setOnClickListener { presenter().volumeDown(1) }
            remoteButton30.setOnClickListener { presenter().volumeUp(2) }
            remoteButton21.setOnClickListener { presenter().changeChannelUp(3) }
            remoteButton19.setOnClickListener { presenter().changeChannelDown(4) }
            remoteButton25.setOnClickListener { presenter().clickZeroMute(5) }

            remoteButton2.setOnClickListener { presenter().onClickUpOrAV(1) }
            remoteButton20.setOnClickListener { presenter().onClickDownOrFreeze(2) }
            remoteButton23.setOnClickListener { presenter().onClickLeft(3) }
            remoteButton8.setOnClickListener { presenter().onClickRight(4) }

            remoteButton12.setOnClickListener { presenter().onClickR() }
            remoteButton11.setOnClickListener { presenter().onClickG() }
            remoteButton6.setOnClickListener { presenter().onClickOneFuncIndex() }
            remoteButton5.setOnClickListener { presenter().onClickTwoFuncFcoc() }
            remoteButton10.setOnClickListener { presenter().onClickThreeFuncScreen() }
            remoteButton9.setOnClickListener { presenter().onClickFourSizeOut() }
            remoteButton4.setOnClickListener { presenter().onClickFiveDreamOutSave() }
            remoteButton7.setOnClickListener { presenter().onClickSixSourceBack() }

            // These actions are also bound above, there with an argument and here without, so the
            // presenter must keep accepting both call forms.
            remoteButton13.setOnClickListener { presenter().clickZeroMute() }
            remoteButton18.setOnClickListener { presenter().onClickUpOrAV() }
            remoteButton15.setOnClickListener { presenter().onClickLeft(1) }
            remoteButton17.setOnClickListener { presenter().onClickRight() }

            remoteButton14.setOnClickListener { presenter().onClickNumpad() }
            remoteButton16.setOnClickListener { presenter().onClickOk(1) }
            remoteButton24.setOnClickListener { presenter().onClickMenu(1) }
            remoteButton28.setOnClickListener { presenter().onClickR(1) }
            remoteButton22.setOnClickListener { presenter().onClickG(1) }
            remoteButton26.setOnClickListener { presenter().onClickOneFuncIndex(1) }
            remoteButton31.setOnClickListener { presenter().onClickTwoFuncFcoc(1) }
            remoteButton1.setOnClickListener { presenter().onClickThreeFuncScreen(1) }

            remoteButton3.setOnClickListener { presenter().onClickOk() }
        }
    }

    companion object {
        /**
         * Same value as HaierRemoteFragment2.INDEX.
         */
        const val INDEX = 0
    }
}
