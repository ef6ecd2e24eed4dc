/*
 * Shows a list of device audio loaded through a cursor loader, runs a local StreamingFileServer,
 * and casts files whose details arrive as "STREAM_NEW_CONTENT" broadcasts. onCreate sets up the
 * list, starts the loader, registers ContentReceiver and starts the server. Each broadcast adds a
 * server route for the file and builds a URL on port 8080 from hostAddress. The
 * isAndroidTv/isVizio test on the shared MediaCastController's device decides whether that URL
 * goes to CastManager or to the controller. For devices that pass the test, CastManager.start runs
 * with CastSessionListener in onCreate and onResume, and onDestroy ends the session after it stops
 * the server.
 */
package com.example.remote9d.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.o_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAds
import app.binding.AbstractAudioPickerBinding
import app.media.AudioItem
import app.remote.AppUtils
import app.remote.CastManager
import app.remote.CursorLoaderCallbacks
import app.remote.IntResultListener
import app.remote.MediaCastController
import app.remote.StreamingFileServer
import app.ui.adapters.AudioAdapter
import app.ui.handlers.AudioListLoadedHandler
import app.ui.handlers.AudioPickedHandler
import app.ui.handlers.AudioPickerBaseActivity
import app.viewmodel.DeviceListViewModel
import com.example.remote9d.utils.ActivityObserver
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R
import java.io.IOException

class AudioPickerActivity : AudioPickerBaseActivity() {
    /**
     * onCreate reads channels from this and passes it to the loader callback, so it must be set by
     * then; reading an unset lateinit property throws.
     */
    lateinit var deviceListViewModel: DeviceListViewModel
    lateinit var items: List<AudioItem>
    lateinit var binding: AbstractAudioPickerBinding
    var adapter: AudioAdapter? = null
    /**
     * Null until the try in onCreate creates it; the receiver uses a safe call, so while it is
     * null no route is added.
     */
    var streamServer: StreamingFileServer? = null
    /**
     * Every cast URL is built from this by string concatenation, so a null here would appear in
     * the URL as the text null.
     */
    var hostAddress: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)

        // The cast assumes the binding generated for activity_audio_pick is an
        // AbstractAudioPickerBinding; any other type throws ClassCastException.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_audio_pick
        ) as AbstractAudioPickerBinding
        // Passing this activity as the owner ties delivery of channels updates to its lifecycle.
        deviceListViewModel.channels.observe(
            this,
            AudioListLoadedHandler(this)
        )

        val layoutManager = LinearLayoutManager(this)
        binding.audioList.layoutManager = layoutManager
        // The adapter starts with an empty ArrayList; taps on items go to AudioPickedHandler.
        adapter = AudioAdapter(this, ArrayList(), AudioPickedHandler(this))
        binding.audioList.adapter = adapter
        binding.btnBackAudio.setOnClickListener { finish() }


        // The loader is registered on ActivityObserver.currentActivity, which need not be this
        // activity, and the cast throws if it is not an AppCompatActivity. initLoader reuses a
        // loader that already exists under AUDIO_LOADER_ID.
        val audioLoadedCallback = com.applovin.impl.sdk.nativeAd.c_2(deviceListViewModel)
        (ActivityObserver.currentActivity as AppCompatActivity).supportLoaderManager
            .initLoader(
                AUDIO_LOADER_ID,
                null,
                CursorLoaderCallbacks(
                    ActivityObserver.currentActivity,
                    audioLoadedCallback,
                    AUDIO_LOADER_ID
                )
            )
        AppUtils.logAnalyticsEvent(this, "Cast_audio", "Cast audio clicked")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside the app; onDestroy
        // unregisters this same receiver.
        ContextCompat.registerReceiver(
            this,
            contentReceiver,
            IntentFilter("STREAM_NEW_CONTENT"), ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // If start() throws an IOException, the screen says so and closes, as nothing would serve
        // the picked media; onDestroy's isAlive check skips stop(). Any other throwable is
        // rethrown wrapped.
        try {
            hostAddress =
                AppUtils.getLocalIpAddress() // Get the IP address of the device on the network
            streamServer = StreamingFileServer() // Start the server
            streamServer!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
            toast("Could not start the local media server")
            // finish() does not return from onCreate, so the device test and CastManager.start
            // below still run.
            finish()
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }

        // The same device test picks the cast path in the receiver and decides whether onDestroy
        // ends the session.
        if (o_2.isAndroidTv(castController().device) || o_2.isVizio(castController().device)) {
            CastManager.getInstance(this@AudioPickerActivity).start(castSessionListener)
        }
    }

    /**
     * Created while the activity is constructed, so the register call in onCreate and the
     * unregister call in onDestroy act on one instance.
     */
    val contentReceiver: ContentReceiver = ContentReceiver()

    /**
     * One listener instance serves both the onCreate and the onResume start calls.
     */
    val castSessionListener: CastSessionListener = CastSessionListener()

    inner class ContentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // fileType selects the image, video or audio branch. A missing or unknown type does
            // nothing, but an intent with no extras throws at the !!.
            if ((intent.extras!!.getString("fileType") == "image")) {
                val fileURL = intent.extras!!.getString("fileURL")
                // The route key is the part of fileURL after the last "/". The served
                // URL is built from the same value, so both must come from one path.
                val path = fileURL!!.substring(
                    fileURL.lastIndexOf("/") + 1
                )

                // Without a running server the route is skipped, but the cast call below is still
                // made.
                streamServer?.addRoute(path, fileURL)
                if (o_2.isAndroidTv(castController().device) || o_2.isVizio(castController().device)) {
                    val castManager = CastManager.getInstance(this@AudioPickerActivity)
                    // Example: fileURL "/storage/Music/a b.mp3" gives path "a b.mp3" and a URL
                    // ending in ":8080/a%20b%2Emp3". getMimeType is given the full fileURL, not
                    // the trimmed path.
                    castManager.castContent(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(fileURL),
                        "http://" + hostAddress + ":8080/" + urlEncodePath(path)
                    )
                } else {
                    // Other devices receive the same name, MIME type and URL through displayImage
                    // on the shared controller.
                    castController().displayImage(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(fileURL),
                        "http://" + hostAddress + ":8080/" + urlEncodePath(path)
                    )
                }
            } else if ((intent.extras!!.getString("fileType") == "video")) {
                // Same route and URL steps as the image branch; only the call for the
                // non-CastManager device differs, which is playVideo here.
                val fileURL = intent.extras!!.getString("fileURL")
                val path = fileURL!!.substring(
                    fileURL.lastIndexOf("/") + 1
                )
                streamServer?.addRoute(path, fileURL)
                if (o_2.isAndroidTv(castController().device) || o_2.isVizio(castController().device)) {
                    val castManager = CastManager.getInstance(this@AudioPickerActivity)
                    castManager.castContent(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(fileURL),
                        "http://" + hostAddress + ":8080/" + urlEncodePath(path)
                    )
                } else {
                    castController().playVideo(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(fileURL),
                        "http://" + hostAddress + ":8080/" + urlEncodePath(path)
                    )
                }
            } else if ((intent.extras!!.getString("fileType") == "audio")) {
                // Same steps again; the non-CastManager device is sent playAudio.
                val fileURL = intent.extras!!.getString("fileURL")
                val path = fileURL!!.substring(
                    fileURL.lastIndexOf("/") + 1
                )

                streamServer?.addRoute(path, fileURL)

                if (o_2.isAndroidTv(castController().device) || o_2.isVizio(castController().device)) {
                    val castManager = CastManager.getInstance(this@AudioPickerActivity)
                    castManager.castContent(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(fileURL),
                        "http://" + hostAddress + ":8080/" + urlEncodePath(path)
                    )
                } else {
                    castController().playAudio(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(fileURL),
                        "http://" + hostAddress + ":8080/" + urlEncodePath(path)
                    )
                }
            }
        }
    }

    /**
     * CastManager reports the session state as an Int. -1 shows a toast and closes the screen, 1
     * only shows a toast, and any other value is ignored.
     */
    inner class CastSessionListener : IntResultListener {
        override fun onResult(result: Int) {
            when (result) {
                -1 -> {
                    this@AudioPickerActivity.toast(
                        "Cast Session ended, please restart activity"
                    )
                    // Finishing leads to onDestroy, which stops the server and, for the device
                    // types tested there, calls endSession.
                    finish()
                }

                1 -> {
                    this@AudioPickerActivity.toast(
                        "Cast Session started"
                    )
                }
            }
        }
    }

    // Percent-encodes the trimmed path so it can be appended to the stream URL
    fun urlEncodePath(input: String): String {
        // '%' is encoded first, and no later target character occurs in the inserted escapes, so
        // later replacements do not re-encode earlier ones; '+' is encoded too, as the server
        // decodes both. Example: " my song+1.mp3" gives "my%20song%2B1%2Emp3". Only the outer
        // whitespace is trimmed.
        return input.trim { it <= ' ' }
            .replace("%", "%25")
            .replace(" ", "%20")
            .replace("+", "%2B")
            .replace("&", "%26")
            .replace(",", "%2c")
            .replace("(", "%28")
            .replace(")", "%29")
            .replace("!", "%21")
            .replace("=", "%3D")
            .replace("<", "%3C")
            .replace(">", "%3E")
            .replace("#", "%23")
            .replace("$", "%24")
            .replace("'", "%27")
            .replace("*", "%2A")
            .replace("-", "%2D")
            .replace(".", "%2E")
            .replace("/", "%2F")
            .replace(":", "%3A")
            .replace(";", "%3B")
            .replace("?", "%3F")
            .replace("@", "%40")
            .replace("[", "%5B")
            .replace("\\", "%5C")
            .replace("]", "%5D")
            .replace("_", "%5F")
            .replace("`", "%60")
            .replace("{", "%7B")
            .replace("|", "%7C")
            .replace("}", "%7D")
    }

    override fun onDestroy() {
        super.onDestroy()

        // This pairs with the registration in onCreate, which always runs before the try.
        unregisterReceiver(this.contentReceiver)

        // A failure while stopping the server is only logged, so the cast-session step below still
        // runs.
        try {
            if (streamServer != null && streamServer!!.isAlive()) {
                streamServer?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The session is ended only when the same device test that started it in onCreate holds.
        if (!o_2.isAndroidTv(castController().device) && !o_2.isVizio(castController().device)) {
            return
        }
        castController()
        CastManager.getInstance(this@AudioPickerActivity).endSession()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate, for the device
        // types that onCreate and onDestroy check.
        if (o_2.isAndroidTv(castController().device) || o_2.isVizio(castController().device)) {
            CastManager.getInstance(this@AudioPickerActivity).start(castSessionListener)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed, and so leaving the screen, happens only when
        // showCastingInterstitial invokes this lambda.
        InterstitialAds.showCastingInterstitial(this) {
            super.onBackPressed()
        }
    }

    // Creates the shared cast controller on first use
    private fun castController(): MediaCastController {
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        return MediaCastController.instance!!
    }

    companion object {
        /**
         * This is the ID the cursor loader is registered under in onCreate.
         */
        private const val AUDIO_LOADER_ID = 2
    }
}
