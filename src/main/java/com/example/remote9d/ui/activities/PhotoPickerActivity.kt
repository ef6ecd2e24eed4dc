/*
 * Serves picked media from the phone over HTTP and hands each file's URL to the connected TV.
 * onCreate sets up the grid and registers contentReceiver for STREAM_NEW_CONTENT broadcasts. It
 * then reads the local IP into hostAddress and starts streamServer; onDestroy releases the
 * receiver and the server. For each broadcast, the receiver adds a server route under the file's
 * last path segment. It then sends a URL built from hostAddress and the encoded name, either
 * through CastManager or through the shared MediaCastController. CastManager is used only when
 * isAndroidTv or isVizio is true for the controller's device, and its session is started in
 * onCreate and onResume and ended in onDestroy.
 */
package com.example.remote9d.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.o_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.InterstitialAds
import app.binding.ListBaseBinding
import app.remote.AppUtils
import app.remote.CastManager
import app.remote.IntResultListener
import app.remote.MediaCastController
import app.remote.StreamingFileServer
import app.ui.adapters.PhotoAdapter
import app.ui.handlers.PhotoClickHandler
import app.ui.handlers.PhotoListLoadedHandler
import app.ui.handlers.PhotoPickerActivityBase
import app.ui.handlers.RemoteClickListener
import app.viewmodel.DeviceListViewModel
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R
import com.example.remote9d.data.models.ImageFile
import java.io.IOException

/**
 * Shows a 3-column grid and, while open, runs a local StreamingFileServer so picked media can be
 * sent to the TV as http URLs on port 8080.
 */
class PhotoPickerActivity : PhotoPickerActivityBase() {
    /**
     * Read in onCreate to observe devices and start the loader; being lateinit, it has to be
     * assigned before that point or the read throws.
     */
    lateinit var deviceListViewModel: DeviceListViewModel
    var photos: List<ImageFile>? = null
    private var binding: ListBaseBinding? = null

    var adapter: PhotoAdapter? = null
    private var streamServer: StreamingFileServer? = null

    val initIndexKey = "ImageBrowserInitIndex"

    // Trims the name and percent-encodes reserved characters so it can be used as a URL path
    private fun String.encodeForUrl(): String {
        // Trimming drops every leading and trailing character up to and including a space, which
        // covers control characters as well. For example, " My photo(1).jpg " becomes "My
        // photo(1).jpg", and the replacements below then give "My%20photo%281%29%2Ejpg". No
        // replacement after the first touches digits, letters or "%", so the codes inserted along
        // the way stay intact.
        val value = this.trim { it <= ' ' }

        // "%" goes first, and "+" is encoded too: the phone's server decodes both.
        return value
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


    override fun onBackPressed() {
        // Default back handling runs only inside the callback given to showCastingInterstitial, so
        // the screen closes once that callback is invoked.
        InterstitialAds.showCastingInterstitial(this) {
            super.onBackPressed()
        }
    }

    /**
     * Host part of every URL sent to the TV; it stays empty until onCreate stores the local IP
     * address.
     */
    private var hostAddress = ""

    /**
     * Each branch reads extras with !!, so a broadcast without extras or without "fileURL" throws.
     * A "fileType" other than image, video or audio is ignored.
     */
    private val contentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras!!.getString("fileType") == "image") {
                val uri = intent.extras!!.getString("fileURL")!!
                val fileName = uri.substring(uri.lastIndexOf("/") + 1)

                // The route is keyed by the raw name, while the URL below carries the encoded form
                // of the same name.
                streamServer?.addRoute(fileName, uri)
                // The shared controller is created on first use, so the device check below always
                // has an instance to read.
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                val controller = MediaCastController.instance!!
                // These devices are served through the cast session instead of the connected device
                if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
                    CastManager.getInstance(this@PhotoPickerActivity)
                        .castContent(
                            intent.extras!!.getString("fileName"),
                            StreamingFileServer.getMimeType(uri),
                            "http://" + hostAddress + ":8080/" + fileName.encodeForUrl()
                        )
                } else {
                    // Images go to displayImage; the video and audio branches differ from this one
                    // only in calling playVideo and playAudio.
                    controller.displayImage(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(uri),
                        "http://" + hostAddress + ":8080/" + fileName.encodeForUrl()
                    )
                }
            } else  if (intent.extras!!.getString("fileType") == "video") {
                val uri = intent.extras!!.getString("fileURL")!!
                val fileName = uri.substring(uri.lastIndexOf("/") + 1)

                streamServer?.addRoute(fileName, uri)
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                val controller = MediaCastController.instance!!
                if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
                    CastManager.getInstance(this@PhotoPickerActivity)
                        .castContent(
                            intent.extras!!.getString("fileName"),
                            StreamingFileServer.getMimeType(uri),
                            "http://" + hostAddress + ":8080/" + fileName.encodeForUrl()
                        )
                } else {
                    controller.playVideo(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(uri),
                        "http://" + hostAddress + ":8080/" + fileName.encodeForUrl()
                    )
                }
            } else  if (intent.extras!!.getString("fileType") == "audio") {
                val uri = intent.extras!!.getString("fileURL")!!
                val fileName = uri.substring(uri.lastIndexOf("/") + 1)

                streamServer?.addRoute(fileName, uri)
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                val controller = MediaCastController.instance!!
                if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
                    CastManager.getInstance(this@PhotoPickerActivity)
                        .castContent(
                            intent.extras!!.getString("fileName"),
                            StreamingFileServer.getMimeType(uri),
                            "http://" + hostAddress + ":8080/" + fileName.encodeForUrl()
                        )
                } else {
                    controller.playAudio(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(uri),
                        "http://" + hostAddress + ":8080/" + fileName.encodeForUrl()
                    )
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        this.window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)

        binding=
            DataBindingUtil.setContentView(this, R.layout.activity_photo_picker)


        // Three columns per row; the adapter starts with an empty list.
        binding?.listView?.layoutManager = GridLayoutManager(this, 3)

        adapter = PhotoAdapter(
            this,
            mutableListOf(),
            PhotoClickHandler(
                this
            )
        )
        binding?.listView?.adapter = adapter
        binding?.backButton?.setOnClickListener(RemoteClickListener(this, 0))

        // PhotoListLoadedHandler receives the devices LiveData updates for as long as this
        // activity's lifecycle is active.
        deviceListViewModel.devices.observe(this, FunctionObserver(PhotoListLoadedHandler(this)))
       deviceListViewModel.startLoader()

        AppUtils.logAnalyticsEvent(this,"Cast_photo","Cast Photo clicked")
        // From API 33 the receiver is not exported, so only this app's broadcasts reach it. Older
        // versions get the same restriction through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The filter action must match the action of the broadcasts that carry picked media;
            // the extras layout is the one read in contentReceiver.
            registerReceiver(
                contentReceiver,
                IntentFilter("STREAM_NEW_CONTENT"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(
                this,
                contentReceiver,
                IntentFilter("STREAM_NEW_CONTENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // On IOException the screen says so and closes, as nothing would serve the picked media.
        try {
            hostAddress = AppUtils.getLocalIpAddress()
            streamServer = StreamingFileServer()
            streamServer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            toast("Could not start the local media server")
            // finish() does not return from onCreate, so the cast-session check below still runs
            // after a failed start.
            finish()
        }
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        val controller = MediaCastController.instance!!
        if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
            // castListener is a property initialized at construction, so it is ready here even
            // though it is declared later in the class. Because onResume follows onCreate, start
            // is called twice when the screen first opens.
            CastManager.getInstance(this).start(castListener)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate; the broadcast cannot reach a
        // destroyed activity afterwards.
        unregisterReceiver(contentReceiver)
        try {
            // The server is stopped only when it exists and is still alive; any exception while
            // stopping is logged and does not block the session teardown below.
            if (streamServer != null && streamServer!!.isAlive) {
                streamServer?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        val controller = MediaCastController.instance!!
        if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
            CastManager.getInstance(this).endSession()
        }
    }
    
    
    /**
     * A result of 1 only shows a toast, and -1 shows a toast and closes the screen, since casting
     * cannot continue without a session. Any other value is ignored.
     */
    private val castListener: IntResultListener =  object : IntResultListener {
    override fun onResult(result: Int) {
        if (result == 1) {
            this@PhotoPickerActivity.toast("Cast Session started")
        } else if (result == -1) {
            this@PhotoPickerActivity.toast("Cast Session ended, please restart activity")
            finish()
        }
    }
}

    override fun onResume() {
        super.onResume()
        // Like onCreate and onDestroy, this starts the cast session only for cast devices.
        val controller = MediaCastController.getInstance()
        // Unlike onCreate, this obtains the controller through getInstance instead of the null
        // check on instance.
        if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
            CastManager.getInstance(this).start(castListener)
        }
    }
}
