/*
 * Shows the IR remote screen and sends stored IR code strings through the device's
 * ConsumerIrManager. onViewCreated hides the playback keys, wires the power, colour and digit keys
 * to click listeners, then shows each colour key only if IrCodeRepository holds a code under its
 * colour name. sendCommand parses a code string and transmits it on an IO coroutine, while
 * stopRepeat runs IrControlNoIrDialogCoroutine on the main thread. BaseFragment is given
 * IRControlFragmentInflater to build the binding from fragment_control.
 */
package app.remote.ui

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.remote.ActionClickListener
import app.remote.ButtonClickListener
import app.remote.ClickHandler2
import app.remote.ClickHandler3
import app.remote.IrCodeRepository
import app.ui.handlers.PrimaryKeyClickListener
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.RemoteClickListener2
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import app.ui.handlers.SecondaryKeyClickListener
import app.binding.RemoteControlBaseBinding2
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IRControlFragment : BaseFragment<RemoteControlBaseBinding2>(IRControlFragmentInflater) {

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Each call starts a new Main-dispatcher scope and runs IrControlNoIrDialogCoroutine with
         * the given fragment; the press listeners call it when the press state is false.
         */
        fun stopRepeat(fragment: IRControlFragment) {
            CoroutineScope(Dispatchers.Main).launch {
                IrControlNoIrDialogCoroutine(fragment)()
            }
        }
    }

    /**
     * Passed to BaseFragment as its binding factory; inflates fragment_control with the given
     * parent and attach flag through DataBindingUtil.
     */
    object IRControlFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RemoteControlBaseBinding2> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteControlBaseBinding2 {
            return DataBindingUtil.inflate(p1, R.layout.fragment_control, p2, p3)
        }
    }

    /**
     * Returns at once; the work runs on an IO coroutine, and any parsing or transmit failure is
     * only printed, never reported to the caller.
     */
    fun sendCommand(command: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Command format: carrier frequency, then the comma-separated on/off pattern
            val singleIr = command
            try {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // this runs; the outer catch prints it.
                val irManager = requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
                // Without an IR emitter nothing is sent and nothing is logged.
                if (irManager.hasIrEmitter() && singleIr != null) {
                    val irData: IntArray
                    try {
                        // Example: "38000,9000,4500,560," trims to "38000,9000,4500,560" and
                        // splits into four entries; entry 0 is the frequency 38000 and the rest
                        // become irData [9000, 4500, 560].
                        val irInfo = singleIr.trimEnd(',').split(",").toTypedArray() // the stored form ends in a comma
                        // One slot fewer than the entries, since the first is the frequency; an
                        // empty command yields one empty entry, so irData is empty and parsing
                        // irInfo[0] throws NumberFormatException, caught below.
                        irData = IntArray(irInfo.size - 1)
                        for (i in 1 until irInfo.size) {
                            irData[i - 1] = irInfo[i].toInt()
                        }
                        try {
                            irManager.transmit(irInfo[0].toInt(), irData)
                        } catch (exception: IllegalArgumentException) {
                            exception.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragment_control's binding fields: remoteButton2 to 5 are the colour keys A to D (red,
        // yellow, green, blue), remoteButton7, 8, 9, 17 to 21, 14 and 15 the digits 0 to 9,
        // remoteButton11 power, and 1, 6, 10 and 16 the playback keys.
        // The playback keys are always hidden on this screen.
        binding!!.remoteButton10.gone()
        binding!!.remoteButton6.gone()
        binding!!.remoteButton1.gone()
        binding!!.remoteButton16.gone()
        binding!!.remoteButton11.setOnClickListener(SimpleClickListener(1))
        binding!!.remoteButton2.setOnClickListener(RemoteControlClickListener(this, 4))
        binding!!.remoteButton3.setOnClickListener(RemoteKeyClickListener(this, 4))
        binding!!.remoteButton4.setOnClickListener(MultiActionClickListener(3, this))
        binding!!.remoteButton5.setOnClickListener(
            RemoteClickListener2(
                this,
                2
            )
        )
        binding!!.remoteButton8.setOnClickListener(ActionClickListener(this, 3))
        binding!!.remoteButton9.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 7))
        binding!!.remoteButton17.setOnClickListener(RemoteClickListener(this, 5))
        binding!!.remoteButton18.setOnClickListener(PrimaryKeyClickListener(this, 2))
        binding!!.remoteButton19.setOnClickListener(SecondaryKeyClickListener(this, 5))
        binding!!.remoteButton20.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 5))
        binding!!.remoteButton21.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 5))
        binding!!.remoteButton14.setOnClickListener(ButtonClickListener(this, 4))
        binding!!.remoteButton15.setOnClickListener(ClickHandler2(this, 5))
        binding!!.remoteButton7.setOnClickListener(ClickHandler3(this, 4))

        // Visibility is set after the listeners, so a colour key without a stored code is gone
        // while its listener stays attached.
        if (IrCodeRepository.getInstance(context).buttonCodes.containsKey("red")) {
            binding!!.remoteButton2.visible()
        } else {
            binding!!.remoteButton2.gone()
        }


        if (IrCodeRepository.getInstance(context).buttonCodes.containsKey("yellow")) {
            binding!!.remoteButton3.visible()
        } else {
            binding!!.remoteButton3.gone()
        }


        if (IrCodeRepository.getInstance(context).buttonCodes.containsKey("green")) {
            binding!!.remoteButton4.visible()
        } else {
            binding!!.remoteButton4.gone()
        }


        if (IrCodeRepository.getInstance(context).buttonCodes.containsKey("blue")) {
            binding!!.remoteButton5.visible()
        } else {
            binding!!.remoteButton5.gone()
        }
    }
}
