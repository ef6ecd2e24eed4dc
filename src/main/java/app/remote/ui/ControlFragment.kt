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
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.example.remote9d.utils.gone
import kotlinx.coroutines.launch

/**
 * Every listed button on this screen sends the same key. Character buttons A to D are hidden when
 * the current cast passes any of three checks.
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
        // Each click starts its own coroutine in the fragment's lifecycle scope, so rapid clicks
        // send the key once per click and pending sends are cancelled when the fragment is
        // destroyed.
        binding.remoteButton19.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton2.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton3.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton4.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton5.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton8.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton9.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton10.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton11.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton20.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton21.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton14.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton15.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton16.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton7.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton1.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton18.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton17.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        binding.remoteButton6.setOnClickListener { lifecycleScope.launch { setListenersCoroutine(this@ControlFragment) } }
        try {
            // The character buttons stay visible unless one of the cast checks matches
            if (MediaCastController.instance == null) {
                // The controller is created on first use, so the checks below never dereference a
                // null instance.
                MediaCastController.instance = MediaCastController()
            }
            // The checks run in order and stop at the first match. Any match falls through to
            // hiding the character buttons.
            if (!o_2.i(MediaCastController.instance!!.device)) {
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                if (!o_2.g(MediaCastController.instance!!.device)) {
                    if (MediaCastController.instance == null) {
                        MediaCastController.instance = MediaCastController()
                    }
                    if (!o_2.k(MediaCastController.instance!!.device)) {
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
