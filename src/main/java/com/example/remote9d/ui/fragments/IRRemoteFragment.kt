/*
 * IR remote fragment that maps each remote button in the layout to its own click listener. Each
 * listener is built from this fragment and an integer. sendIrCommand turns a button name into a
 * stored IR code through IrCodeRepository and sends it with IrTransmitTask. launchRemoteLoad runs
 * ShowNoIrDialogCoroutine2 for a given fragment on the main thread. Setting up the view also
 * appends this screen's name to AppUtils' path record.
 */
package com.example.remote9d.ui.fragments

import android.os.Bundle
import android.view.View
import app.remote.ui.BaseFragment
import app.remote.ui.MultiActionClickListener
import app.remote.ui.ShowNoIrDialogCoroutine2
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import app.binding.AbstractIrRemoteBinding
import app.ui.handlers.PrimaryKeyClickListener
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.RemoteClickListener2
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import app.ui.handlers.SecondaryKeyClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remote.ActionClickListener
import app.remote.AppUtils
import app.remote.ClickHandler2
import app.remote.ClickHandler3
import app.remote.ButtonClickListener
import app.remote.IrCodeRepository
import app.remote.IrTransmitTask

class IRRemoteFragment :
    BaseFragment<AbstractIrRemoteBinding>(AbstractIrRemoteBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun launchRemoteLoad(dvRemote: IRRemoteFragment) {
            CoroutineScope(Dispatchers.Main).launch { ShowNoIrDialogCoroutine2(dvRemote).invokeSuspend() }
        }
    }

    /**
     * Nothing is sent unless buttonCodes contains the command. For example, a name missing from
     * the map does nothing. A name that is present sends its mapped code to
     * IrTransmitTask.execute. requireContext throws if the fragment is not attached.
     */
    fun sendIrCommand(command: String?) {
        if (IrCodeRepository.getInstance(requireContext()).buttonCodes.containsKey(command)) IrTransmitTask(requireContext()).execute(
            IrCodeRepository.getInstance(
                requireContext()
            ).buttonCodes[command]
        )
    }

    /**
     * The same integer is reused across different listener classes, such as 6 for the back,
     * volume-up, index, channel-list, mute, enter and channel-down listeners. Only the pairing of
     * class and number tells one handler from another, so both must stay matched to their button
     * when editing.
     */
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val backClick = b_2(this, 6)
        binding!!.btnBackIr.setOnClickListener(backClick)
        val remote = RemoteControlClickListener(this, 5)
        binding!!.btnPower.setOnClickListener(remote)
        val remoteKeyClickListener = RemoteKeyClickListener(this, 5)
        binding!!.btnRight.setOnClickListener(remoteKeyClickListener)
        val multiActionClickListener = MultiActionClickListener(4, this)
        binding!!.btnLeft.setOnClickListener(multiActionClickListener)
        val remoteClickListener2 = RemoteClickListener2(this, 3)
        binding!!.btnDown.setOnClickListener(remoteClickListener2)
        val actionClickListener = ActionClickListener(this, 4)
        binding!!.btnUp.setOnClickListener(actionClickListener)
        val okClick = com.applovin.mediation.nativeAds.a_2(this, 8)
        binding!!.btnOk.setOnClickListener(okClick)
        val remoteClickListener = RemoteClickListener(this, 6)
        binding!!.btnVolumeUp.setOnClickListener(remoteClickListener)
        val keyClickListener = PrimaryKeyClickListener(this, 3)
        binding!!.btnVolumeDown.setOnClickListener(keyClickListener)
        val keyClickListener1 = SecondaryKeyClickListener(this, 6)
        binding!!.btnIndex.setOnClickListener(keyClickListener1)
        val channelListClick = c_2(this, 6)
        binding!!.btnChannelList.setOnClickListener(channelListClick)
        val muteClick = d_2(this, 6)
        binding!!.btnMute.setOnClickListener(muteClick)
        val enterClick = e_2(this, 6)
        binding!!.btnEnter.setOnClickListener(enterClick)
        val menuClick = ButtonClickListener(this, 5)
        binding!!.btnMenu.setOnClickListener(menuClick)
        val clickHandler2 = ClickHandler2(this, 6)
        binding!!.btnChannelDown.setOnClickListener(clickHandler2)
        val clickHandler3 = ClickHandler3(this, 5)
        binding!!.btnChannelUp.setOnClickListener(clickHandler3)
        // Runs after every listener is attached, so each time this view is created the screen name
        // is appended once.
        AppUtils.appendPath("IR Remote Fragment")
    }
}
