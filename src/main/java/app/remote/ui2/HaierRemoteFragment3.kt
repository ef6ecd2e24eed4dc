/*
 * Builds the same remote screen on HiltRemoteFragmentA, in the same order as
 * HaierRemoteAltFragment: base setup, view model dispatch, number pad hidden and control panel
 * shown, then listeners on the same 31 buttons. Each button gets a listener class of its own here,
 * but with the same integer it gets in that screen. For example, remoteButton29 gets
 * SettingsVolDownListListener with 0 here and FragmentEVolDownOrChannelListClickListener with 0
 * there. Fifteen classes again appear on two buttons each, split by 0 and 1.
 */
package app.remote.ui2

import android.os.Bundle
import android.view.View
import app.binding.RemoteFragmentBinding
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import app.remote.ui.MultiActionClickListener

/**
 * Uses the same RemoteFragmentBinding layout as the other Haier screens; the base class
 * creates it through the generated inflate function.
 */
class HaierRemoteFragment3 : HiltRemoteFragmentA<RemoteFragmentBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatched before the panels are toggled and before any listener exists, matching the
        // order used by HaierRemoteAltFragment.
        viewmodel.dispatchFragmentCommand()

        // The screen opens with the control buttons shown and the number pad hidden. Each
        // binding!! throws if the binding is null here.
        // remoteLayout1 is the control panel, remoteLayout2 the number pad.
        binding!!.remoteLayout2.gone()
        binding!!.remoteLayout1.visible()

        // SettingsPowerMenuListener gets 0 here and 1 on remoteButton24, the same split as
        // PowerMenuClickListener2 in the other screen; a button moved between the two values would
        // change which instance handles it.
        binding!!.remoteButton27.setOnClickListener(SettingsPowerMenuListener(this, 0))
        binding!!.remoteButton29.setOnClickListener(SettingsVolDownListListener(this, 0))
        binding!!.remoteButton30.setOnClickListener(SevenVolumeUpClickListener(this, 1))
        binding!!.remoteButton21.setOnClickListener(EightChannelUpClickListener(this, 1))
        binding!!.remoteButton19.setOnClickListener(NineChannelDownAltClickListener(this, 1))
        binding!!.remoteButton25.setOnClickListener(SettingsZeroMuteListener(this, 1))
        binding!!.remoteButton2.setOnClickListener(SettingsDpadUpAvListener(this, 1))
        binding!!.remoteButton20.setOnClickListener(SettingsVolDownListListener(this, 1))
        binding!!.remoteButton23.setOnClickListener(SettingsDpadLeftIndexListener(this, 1))
        binding!!.remoteButton8.setOnClickListener(SettingsDpadRightOneListener(this, 1))
        // Buttons 12, 11, 6, 5 and 10 get the FragmentA classes with 0; their instances with 1 sit
        // on buttons 28, 22, 26, 31 and 1.
        binding!!.remoteButton12.setOnClickListener(FragmentATwoOrRedClickListener(this, 0))
        binding!!.remoteButton11.setOnClickListener(FragmentAThreeOrGClickListener(this, 0))
        binding!!.remoteButton6.setOnClickListener(FragmentAFourOrPadToggleListener(this, 0))
        binding!!.remoteButton5.setOnClickListener(FragmentAFiveOrYClickListener(this, 0))
        binding!!.remoteButton10.setOnClickListener(FragmentASixOrBClickListener(this, 0))
        binding!!.remoteButton9.setOnClickListener(SevenVolumeUpClickListener(this, 0))
        binding!!.remoteButton4.setOnClickListener(EightChannelUpClickListener(this, 0))
        binding!!.remoteButton7.setOnClickListener(NineChannelDownAltClickListener(this, 0))
        binding!!.remoteButton13.setOnClickListener(SettingsZeroMuteListener(this, 0))
        binding!!.remoteButton18.setOnClickListener(SettingsDpadUpAvListener(this, 0))
        binding!!.remoteButton15.setOnClickListener(SettingsDpadLeftIndexListener(this, 0))
        binding!!.remoteButton17.setOnClickListener(SettingsDpadRightOneListener(this, 0))
        // Takes the integer first and the fragment second, the reverse of every other constructor
        // in this method; 8 matches the value remoteButton14 gets in the other screen.
        binding!!.remoteButton14.setOnClickListener(MultiActionClickListener(8, this))
        binding!!.remoteButton16.setOnClickListener(SettingsFinishOkListener(this, 1))
        binding!!.remoteButton24.setOnClickListener(SettingsPowerMenuListener(this, 1))
        binding!!.remoteButton28.setOnClickListener(FragmentATwoOrRedClickListener(this, 1))
        binding!!.remoteButton22.setOnClickListener(FragmentAThreeOrGClickListener(this, 1))
        binding!!.remoteButton26.setOnClickListener(FragmentAFourOrPadToggleListener(this, 1))
        binding!!.remoteButton31.setOnClickListener(FragmentAFiveOrYClickListener(this, 1))
        binding!!.remoteButton1.setOnClickListener(FragmentASixOrBClickListener(this, 1))
        // Pairs with the instance with 1 on remoteButton16, completing the 31 buttons.
        binding!!.remoteButton3.setOnClickListener(SettingsFinishOkListener(this, 0))
    }

    companion object {


        @Suppress("unused")
        const val DEFAULT_MODE = 0


    }

}
