package app.remote.ui

import android.os.Bundle
import android.view.View
import androidx.activity.o_2
import androidx.lifecycle.lifecycleScope
import app.remote.MediaCastController
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RemoteControlBaseBinding2
import app.remote.ButtonClickListener
import app.remote.ClickHandler2
import app.remote.ClickHandler3
import app.ui.handlers.PrimaryKeyClickListener
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.RemoteControlClickListener
import app.ui.handlers.RemoteKeyClickListener
import app.ui.handlers.SecondaryKeyClickListener
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.example.remote9d.utils.gone
import kotlinx.coroutines.launch

/**
 * The control pad: power, colour keys A to D, numbers and media keys, each sending its own key.
 * Character buttons A to D are hidden when the current cast passes any of three checks.
 */
class ControlFragment : HiltViewBindingFragment<RemoteControlBaseBinding2>() {
    private var firstLaunch = true
    lateinit var viewModel: ControlViewModel

    /** Vizio power alternates POWER and POWER_ON (PowerOrNumber3KeyListener). */
    @JvmField
    var powerOn = true

    companion object {
        const val ZERO_VALUE = 0
        const val DEFAULT_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener class serves its keys by index and sends them per brand (Samsung KEY_n,
        // LG pointer buttons, Vizio key codes, Android TV key codes). The media keys have only
        // their Android TV coroutines, each click starting one in the fragment's lifecycle scope.
        binding.remoteButton11.setOnClickListener(PowerOrNumber3KeyListener(this, 0))
        binding.remoteButton2.setOnClickListener(ButtonClickListener(this, 2))
        binding.remoteButton3.setOnClickListener(ClickHandler3(this, 2))
        binding.remoteButton4.setOnClickListener(ClickHandler2(this, 3))
        binding.remoteButton5.setOnClickListener(RemoteControlClickListener(this, 2))
        binding.remoteButton7.setOnClickListener(SecondaryKeyClickListener(this, 3))
        binding.remoteButton8.setOnClickListener(RemoteKeyClickListener(this, 2))
        binding.remoteButton9.setOnClickListener(MultiActionClickListener(1, this))
        binding.remoteButton17.setOnClickListener(PowerOrNumber3KeyListener(this, 1))
        binding.remoteButton18.setOnClickListener(Number4Or6KeyListener(this, 1))
        binding.remoteButton19.setOnClickListener(Number5Or7KeyListener(this, 1))
        binding.remoteButton20.setOnClickListener(Number4Or6KeyListener(this, 0))
        binding.remoteButton21.setOnClickListener(Number5Or7KeyListener(this, 0))
        binding.remoteButton14.setOnClickListener(RemoteClickListener(this, 3))
        binding.remoteButton15.setOnClickListener(PrimaryKeyClickListener(this, 1))
        binding.remoteButton1.setOnClickListener { lifecycleScope.launch { ControlKey88Coroutine(this@ControlFragment).invokeSuspend() } }
        binding.remoteButton6.setOnClickListener { lifecycleScope.launch { ControlFragmentSetListeners19Coroutine(this@ControlFragment)() } }
        binding.remoteButton10.setOnClickListener { lifecycleScope.launch { ControlKey126Coroutine(this@ControlFragment).invokeSuspend() } }
        binding.remoteButton16.setOnClickListener { lifecycleScope.launch { ControlFragmentSetListeners18Coroutine(this@ControlFragment)() } }
        try {
            // The character buttons stay visible unless one of the cast checks matches
            if (MediaCastController.instance == null) {
                // The controller is created on first use, so the checks below never dereference a
                // null instance.
                MediaCastController.instance = MediaCastController()
            }
            // The checks run in order and stop at the first match. Any match falls through to
            // hiding the character buttons.
            if (!o_2.isFireTv(MediaCastController.instance!!.device)) {
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                if (!o_2.isAndroidTv(MediaCastController.instance!!.device)) {
                    if (MediaCastController.instance == null) {
                        MediaCastController.instance = MediaCastController()
                    }
                    if (!o_2.isVizio(MediaCastController.instance!!.device)) {
                        // Returning here skips the hiding below.
                        return
                    }
                }
            }
            binding.remoteButton2.gone()
            binding.remoteButton3.gone()
            binding.remoteButton4.gone()
            binding.remoteButton5.gone()
        } catch (e: Exception) {
            // Any failure while reading the cast also hides the character buttons, so an
            // unreadable cast is handled like a matching one.
            binding.remoteButton2.gone()
            binding.remoteButton3.gone()
            binding.remoteButton4.gone()
            binding.remoteButton5.gone()
            e.printStackTrace()
        }
    }
}

/** The binding factory HiltViewBindingFragment hands to BaseFragment for ControlFragment. */
object ControlBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RemoteControlBaseBinding2 {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteControlBaseBinding2 =
        DataBindingUtil.inflate(p1, R.layout.fragment_control, p2, p3)
}
