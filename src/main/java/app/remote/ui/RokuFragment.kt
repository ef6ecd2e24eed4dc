/*
 * Drives a networked TV remote screen: touch and click listeners on its buttons become named key
 * commands queued on the shared RemoteClient. Each send first makes sure the MediaCastController
 * singleton exists and reads its current device. It stops with a toast when that device has no IP
 * address, or with a broadcast when there is no device at all. Otherwise it connects the client to
 * that IP and appends a RemoteCommand holding the key name. Clicks on the volume keys also clear
 * any volume commands still waiting, so quick repeated presses do not pile up.
 */
package app.remote.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.remote.MediaCastController
import app.remote.RemoteClient
import app.remote.RemoteCommand
import androidx.databinding.DataBindingUtil
import app.binding.RemoteControlBaseBinding
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * Each key method sends through the shared RemoteClient queue and differs only in the command type
 * it sets: 1 for a click, 2 for key-down and 3 for key-up.
 */
class RokuFragment : BaseFragment<RemoteControlBaseBinding>(RokuBindingInflater) {
    /**
     * Queues a single click of the named key. Every click listener in onViewCreated calls this,
     * while the arrows use the down/up pair instead.
     */
    fun sendKeyCommand(command: String) {
        // Creates the shared controller on first use so the device lookup below never hits a null
        // instance.
        if (MediaCastController.instance == null) MediaCastController.instance =
            MediaCastController()
        val device = MediaCastController.instance!!.device
        if (device != null) {
            val ip = device.ipAddress
            // A device with an empty address counts as not connected, so the user sees a toast and
            // nothing is queued.
            if (ip.isEmpty()) {
                requireActivity().toast(
                    getString(R.string.no_roku_connected)
                )
            } else {
                val client = RemoteClient.getInstance(context)
                // Connects on every send, using whatever address the controller holds at that
                // moment.
                client.connect(ip)
                val queue = client.queue

                // Drop pending volume commands before queuing a new one
                if (command == "VolumeUp" || command == "VolumeDown" || command == "VolumeMute") {
                    // Iterates over a copy so removing from the live queue does not disturb the
                    // loop. Example: waiting [VolumeUp, Home, VolumeDown] plus a new VolumeUp
                    // leaves [Home, VolumeUp].
                    val iterator: MutableIterator<RemoteCommand?> = ArrayList(queue).iterator()
                    while (iterator.hasNext()) {
                        try {
                            val cmd: RemoteCommand? = iterator.next()
                            if (cmd == null) continue
                            val url = cmd.url
                            // Only commands whose url is one of the three volume keys are removed;
                            // null entries and all other keys stay queued.
                            if (url == "VolumeUp" || url == "VolumeDown" || url == "VolumeMute") queue.remove(
                                cmd
                            )
                        } catch (_: Exception) {
                        }
                    }
                }

                val cmd = RemoteCommand()
                cmd.type = 1
                cmd.url = command
                // Added after the cleanup, so the new volume command itself is never removed.
                queue.add(cmd)
            }
        } else {
            broadcastNetworkError()
        }
    }
    /**
     * The arrow touch listeners call this on ACTION_DOWN and pair it with sendKeyUpCommand on
     * release. Unlike sendKeyCommand it removes nothing from the queue.
     */
    fun sendKeyDownCommand(command: String) {
        if (MediaCastController.instance == null) MediaCastController.instance =
            MediaCastController()
        val device = MediaCastController.instance!!.device
        if (device != null) {
            val ip = device.ipAddress
            if (ip.isEmpty()) {
                requireActivity().toast(
                    getString(R.string.no_roku_connected)
                )
            } else {
                val client = RemoteClient.getInstance(context)
                client.connect(ip)
                val queue = client.queue
                val cmd = RemoteCommand()
                cmd.type = 2
                cmd.url = command
                queue.add(cmd)
            }
        } else {
            broadcastNetworkError()
        }
    }

    /**
     * Queues the release half that matches sendKeyDownCommand, with the same device checks.
     */
    fun sendKeyUpCommand(command: String) {
        if (MediaCastController.instance == null) MediaCastController.instance =
            MediaCastController()
        val device = MediaCastController.instance!!.device
        if (device != null) {
            val ip = device.ipAddress
            if (ip.isEmpty()) {
                requireActivity().toast(
                    getString(R.string.no_roku_connected)
                )
            } else {
                val client = RemoteClient.getInstance(context)
                client.connect(ip)
                val queue = client.queue
                val cmd = RemoteCommand()
                cmd.type = 3
                cmd.url = command
                queue.add(cmd)
            }
        } else {
            broadcastNetworkError()
        }
    }
    /**
     * Reports a missing device by broadcast rather than a toast; setPackage limits delivery to
     * receivers in the given package.
     */
    fun broadcastNetworkError() {
        val i = Intent("ROKU_NETWORK_ERROR")
        i.setPackage("com.universal.tv.remote.control.alltv.smart.remote")
        requireActivity().sendBroadcast(i)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The back arrow ends the whole host activity, not just this fragment.
            btnBackRemote.setOnClickListener { requireActivity().finish() }
            // ACTION_DOWN sends key-down; ACTION_UP and ACTION_CANCEL send key-up, while MOVE
            // sends nothing. Returning false leaves the event unconsumed, so
            // the view's own handling still runs.
            navDown.setOnTouchListener{ _, event->
                if (event.action == MotionEvent.ACTION_DOWN) sendKeyDownCommand("Down")
                else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) sendKeyUpCommand("Down")
                false }

            navRight.setOnTouchListener{ _, event->
                if (event.action == MotionEvent.ACTION_DOWN) sendKeyDownCommand("Right")
                else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) sendKeyUpCommand("Right")
                false }

            navLeft.setOnTouchListener{ _, event->
                if (event.action == MotionEvent.ACTION_DOWN) sendKeyDownCommand("Left")
                else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) sendKeyUpCommand("Left")
                false
            }
            navUp.setOnTouchListener{ _, event->
                if (event.action == MotionEvent.ACTION_DOWN) sendKeyDownCommand("Up")
                else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) sendKeyUpCommand("Up")
                false
            }
            // The remaining buttons send one click each; mute and the two volume buttons also
            // trigger the volume cleanup in sendKeyCommand.
            btnOk.setOnClickListener{
                sendKeyCommand("Select")
            }
            btnPower.setOnClickListener {
                sendKeyCommand("Power")
            }
            btnBack.setOnClickListener{
                sendKeyCommand("Back")
            }
            btnHome.setOnClickListener{
                sendKeyCommand("Home")
            }
            btnReload.setOnClickListener{
                sendKeyCommand("InstantReplay")
            }
            btnMute.setOnClickListener{
                sendKeyCommand("VolumeMute")
            }
            btnOptions.setOnClickListener{
                sendKeyCommand("Options")
            }
            btnBackward.setOnClickListener{
                sendKeyCommand("Rev")
            }
            btnForward.setOnClickListener{
                sendKeyCommand("Fwd")
            }
            btnPlay.setOnClickListener{
                sendKeyCommand("Play")
            }
            btnVolumeUp.setOnClickListener{
                sendKeyCommand("VolumeUp")
            }
            btnVolumeDown.setOnClickListener{
                sendKeyCommand("VolumeDown")
            }
        }

    }

    companion object{
        const val DEFAULT_VALUE = 0

        /**
         * Binding factory passed to BaseFragment; inflates the fragment_roku layout through
         * DataBindingUtil, with p3 deciding whether to attach to p2.
         */
        private object RokuBindingInflater :
            (LayoutInflater, ViewGroup?, Boolean) -> RemoteControlBaseBinding {
            override fun invoke(
                p1: LayoutInflater,
                p2: ViewGroup?,
                p3: Boolean
            ): RemoteControlBaseBinding {
                return DataBindingUtil.inflate(p1, R.layout.fragment_roku, p2, p3)
            }
        }
    }
}
