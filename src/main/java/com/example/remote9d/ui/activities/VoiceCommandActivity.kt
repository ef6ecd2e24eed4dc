/*
 * Streams microphone audio through viewModel.commandSender while voice mode is on. onCreate wires
 * the buttons, registers a receiver for "ANDROID_STOP_VOICE" and calls toggleVoiceMode. That
 * method passes RECORD_AUDIO and a callback to bb.a_2; the callback flips listening, swaps the
 * animations and button, tells the sender to start, and starts an 8000 Hz mono 16-bit AudioRecord
 * with AudioReadLoop on its own thread. The loop posts each chunk to the main thread and does not
 * read again until that chunk is sent. stopVoiceMode undoes all of this, and is reached from a
 * second toggle, the broadcast, the end or failure of reading, or onDestroy.
 */
package com.example.remote9d.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder.AudioSource
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.VoiceCommandBaseBinding
import app.ui.handlers.VoiceCommandBaseActivity
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.example.remote9d.utils.invisible
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.launch
import java.util.concurrent.Semaphore

class VoiceCommandActivity : VoiceCommandBaseActivity() {
    var binding: VoiceCommandBaseBinding? = null
    lateinit var viewModel: ControlViewModel
    /**
     * Every path that stops voice mode sets this to false before calling stopVoiceMode, so the
     * next toggle turns it on again.
     */
    var listening = false
    var audioRecord: AudioRecord? = null
    var recordThread: Thread? = null
    /**
     * Twice the platform minimum. The recorder gets twice this again, and each read fills one
     * bufferSize chunk. Example: a minimum of 640 bytes gives 1280-byte reads (80 ms of audio)
     * into a 2560-byte recorder buffer.
     */
    val bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted by stopReceiver; it clears listening first, just as the other stop paths do.
     */
    private val runnable = Runnable {
        listening = false
        stopVoiceMode()
    }

    val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A finishing or destroyed screen is skipped, because onDestroy stops voice mode
            // itself.
            if (!isDestroyed && !isFinishing) {
                runOnUiThread(runnable)
            }
        }
    }

    fun stopVoiceMode() {
        // The view changes run in lifecycleScope, so they are dropped once the activity is
        // destroyed.
        lifecycleScope.launch {
            binding?.voiceAnimation?.lottieAnimation?.let { it.invisible() }

            binding?.waveAnimation?.let { it.invisible() }
            binding?.btnVoice?.let { it.visible() }
        }

        viewModel.commandSender.stopVoice()

        try {
            audioRecord?.apply {
                // The field is cleared before stop and release. The read loop compares its local
                // copy with the field, sees the change, and skips its own release.
                audioRecord = null
                stop()
                release()
            }
            recordThread?.apply {
                // If the loop is blocked in ackSem.acquire, the interrupt throws
                // InterruptedException there and ends the loop.
                interrupt()
                recordThread = null
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
    fun toggleVoiceMode() {
        val permissionRequest = bb.a_2()
        permissionRequest.b = object : ab.b_2 {
            override fun a() {
                listening = !listening
                if (listening) {
                    lifecycleScope.launch {
                        binding?.voiceAnimation?.lottieAnimation?.let { it.visible() }
                        binding?.waveAnimation?.let { it.visible() }
                        binding?.btnVoice?.let { it.invisible() }
                    }

                    viewModel.commandSender.startVoice()

                    try {
                        // The recorder buffer is bufferSize * 2, which is four times the platform
                        // minimum.
                        audioRecord = AudioRecord(
                            AudioSource.MIC,
                            8000,
                            AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            bufferSize * 2
                        )
                        // State 0 means the recorder could not be initialized
                        if (audioRecord!!.state != AudioRecord.STATE_UNINITIALIZED) {
                            audioRecord?.startRecording()
                            // The thread starts only after recording has begun, and it reads the
                            // audioRecord field on each pass.
                            recordThread = Thread(AudioReadLoop()).also { it.start() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    stopVoiceMode()
                }
            }

            override fun b(deniedPermissions: List<String>) {}
        }
        // The permission name and the callback are both set before the request runs.
        permissionRequest.c = arrayOf("android.permission.RECORD_AUDIO")
        permissionRequest.a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_command)

        binding?.btnBackVoiceCommand?.setOnClickListener(c_2(this,3))

        binding?.btnVoice?.setOnClickListener(d_2(this,2))

        binding?.voiceAnimation?.lottieAnimation?.setOnClickListener(e_2(this,3))

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            registerReceiver(stopReceiver, IntentFilter("ANDROID_STOP_VOICE"), RECEIVER_NOT_EXPORTED)
        }else{
            registerReceiver(stopReceiver, IntentFilter("ANDROID_STOP_VOICE"))
        }

        // listening starts false, so this first toggle turns voice mode on as soon as the screen
        // opens.
        toggleVoiceMode()
    }

    override fun onDestroy() {
        // Voice mode is stopped before the view is torn down. Unregister errors are only logged,
        // so super.onDestroy still runs.
        if (listening) {
            listening = false
            stopVoiceMode()
        }
        try { unregisterReceiver(stopReceiver) } catch (e: Exception) { e.printStackTrace() }
        super.onDestroy()
    }

    inner class AudioReadLoop : Runnable {
        override fun run() {
            // One buffer is reused for every read, so each chunk must be sent before the next read
            // overwrites it.
            val buf = ByteArray(bufferSize)
            // Holds the next read until the main thread has sent the previous chunk
            val ackSem = Semaphore(1)

            while (true) {
                try {
                    // The first pass takes the single permit at once; later passes wait until
                    // AudioChunkPoster gives it back.
                    ackSem.acquire()
                    val rec = audioRecord
                    // When stopVoiceMode has cleared the field, the permit is not returned, so the
                    // next acquire waits until stopVoiceMode's interrupt ends the loop.
                    if (rec != null) {
                        val read = rec.read(buf, 0, buf.size)
                        // A negative count is an AudioRecord error. The recorder is released here
                        // only if no other code has cleared or replaced the field, and then the
                        // main thread turns voice mode off.
                        if (read < 0) {
                            if (audioRecord === rec) {
                                rec.stop()
                                rec.release()
                                audioRecord = null
                                recordThread = null
                                runOnUiThread(AudioEndStopper(this@VoiceCommandActivity))
                            }
                            break
                        }
                        mainHandler.post(AudioChunkPoster(buf, ackSem))
                    }
                } catch (e: InterruptedException) {
                    // The interrupt comes from stopVoiceMode, which has already cleaned up, so the
                    // loop just exits.
                    break
                } catch (e: Exception) {
                    // Any other failure turns voice mode off on the main thread and ends the loop.
                    runOnUiThread(AudioErrorStopper(this@VoiceCommandActivity))
                    break
                }
            }
        }

        inner class AudioEndStopper(private val activity: VoiceCommandActivity) : Runnable {
            override fun run() {
                activity.listening = false
                activity.stopVoiceMode()
            }
        }

        inner class AudioErrorStopper(private val activity: VoiceCommandActivity) : Runnable {
            override fun run() {
                activity.listening = false
                activity.stopVoiceMode()
            }
        }

        /**
         * Runs on the main thread. The permit is released only after sendAudio returns, so the
         * reader cannot refill the shared buffer while it is still being sent.
         */
        inner class AudioChunkPoster(private val audioData: ByteArray, private val ackSemaphore: Semaphore) : Runnable {
            override fun run() {
                viewModel.commandSender.sendAudio(audioData)
                ackSemaphore.release()
            }
        }
    }
}
