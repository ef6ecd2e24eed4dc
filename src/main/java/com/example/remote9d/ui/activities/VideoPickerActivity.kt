/*
 * Shows the device's videos in a grid and casts media picked from it to a TV. onCreate binds the
 * layout and attaches an empty adapter. It starts a cursor loader with id 1 that is given
 * deviceListViewModel, registers selectionReceiver for "STREAM_NEW_CONTENT", and starts the local
 * StreamingFileServer. When a broadcast arrives, the receiver adds the file to that server, builds
 * an http URL from localIp, and passes the URL either to CastManager or to the shared
 * MediaCastController, depending on the device type. onDestroy unregisters the receiver, stops the
 * server and, for the same device types, ends the CastManager session.
 */
package com.example.remote9d.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.o_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.InterstitialAds
import app.binding.VideoPickerBaseBinding
import app.remote.AppUtils
import app.remote.CastManager
import app.remote.CursorLoaderCallbacks
import app.remote.IntResultListener
import app.remote.LoaderHolder
import app.remote.MediaCastController
import app.remote.StreamingFileServer
import app.ui.adapters.VideoPickAdapter
import app.ui.handlers.SecondaryKeyClickListener
import app.ui.handlers.VideoListLoadedHandler
import app.ui.handlers.VideoPickedHandler
import app.ui.handlers.VideoPickerBaseActivity
import app.viewmodel.DeviceListViewModel
import com.applovin.impl.mediation.q_2
import com.example.remote9d.utils.ActivityObserver
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.media.VideoFile
import java.io.IOException

/**
 * Lists local videos in a three-column grid and casts files chosen through the
 * "STREAM_NEW_CONTENT" broadcast, serving them from a StreamingFileServer on port 8080 of
 * localIp.
 */
class VideoPickerActivity : VideoPickerBaseActivity() {

    /**
     * Assigned in onCreate before the apps observer and the grid setup, both of which read it.
     */
    lateinit var binding: VideoPickerBaseBinding
    lateinit var deviceListViewModel: DeviceListViewModel
    lateinit var adapter: VideoPickAdapter
    var videos: List<VideoFile>? = null
    /**
     * Set in onCreate from AppUtils.getLocalIpAddress and used as the host of every URL the
     * receiver builds.
     */
    var localIp: String=""
    /**
     * Null until onCreate starts it. The receiver calls addRoute through ?., so if there is no
     * server it still builds and sends the URL.
     */
    var streamServer: StreamingFileServer? = null
    /**
     * The "image", "video" and "audio" branches share the same route and URL steps and differ only
     * in the controller call (displayImage, playVideo, playAudio). Any other fileType does
     * nothing, and missing extras or a missing fileURL throw at the !! checks.
     */
    val selectionReceiver: BroadcastReceiver=object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            var contentUrl:String
            if(intent.extras!!.getString("fileType")=="image"){
                val filePath = intent.extras!!.getString("fileURL")
                // The tail after the last "/" is both the server key and the URL path, so
                // the two must stay identical.
                val containerRelativePathOfMedia=filePath!!.substring(filePath.lastIndexOf("/")+1)

                // If the path has no "/", lastIndexOf returns -1, so the key starts at 0 and is
                // the whole path.
                streamServer?.addRoute(containerRelativePathOfMedia, filePath)
                // Example: fileURL "/sdcard/DCIM/a b.jpg" gives the route key "a b.jpg" and a URL
                // ending in ":8080/a%20b%2Ejpg"; the server maps that key back to the full path.
                contentUrl = "http://" + localIp+":8080/"+encodeUrl(containerRelativePathOfMedia)
                // Creates the shared controller on first use, so the !! on the next line cannot
                // fail; the other branches and methods repeat this step.
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                val controller = MediaCastController.instance!!
                // Some device types are cast through CastManager instead of the controller
                if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)
                ) {
                    CastManager.getInstance(this@VideoPickerActivity).castContent(intent.extras!!.getString("fileName"),StreamingFileServer.getMimeType(filePath), contentUrl)
                } else {
                    controller
                        .displayImage(intent.extras!!.getString("fileName"),StreamingFileServer.getMimeType(filePath), contentUrl)
                }
            }else if(intent.extras!!.getString("fileType")=="video"){
                // Same steps as the image branch; only the final call to playVideo differs.
                val filePath = intent.extras!!.getString("fileURL")
                val containerRelativePathOfMedia=filePath!!.substring(filePath.lastIndexOf("/")+1)
                streamServer?.addRoute(containerRelativePathOfMedia, filePath)
                contentUrl = "http://" + localIp +":8080/"+encodeUrl(containerRelativePathOfMedia)
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                val controller = MediaCastController.instance!!
                if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)
                ) {
                    CastManager.getInstance(this@VideoPickerActivity).castContent(
                        intent.extras!!.getString("fileName"),StreamingFileServer.getMimeType(filePath),
                        contentUrl
                    )
                } else {
                    controller.playVideo(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(filePath),
                        contentUrl
                    )
                }
            }else if(intent.extras!!.getString("fileType")=="audio"){
                // Same steps again, ending in playAudio for the non-CastManager devices.
                val filePath = intent.extras!!.getString("fileURL")
                val containerRelativePathOfMedia=filePath!!.substring(filePath.lastIndexOf("/")+1)
                streamServer?.addRoute(containerRelativePathOfMedia, filePath)
                contentUrl = "http://" + localIp+":8080/"+encodeUrl(containerRelativePathOfMedia)
                if (MediaCastController.instance == null) {
                    MediaCastController.instance = MediaCastController()
                }
                val controller = MediaCastController.instance!!
                if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)
                ) {
                    CastManager.getInstance(this@VideoPickerActivity).castContent(
                        intent.extras!!.getString("fileName"),StreamingFileServer.getMimeType(filePath),
                        contentUrl
                    )
                } else {
                    controller.playAudio(
                        intent.extras!!.getString("fileName"),
                        StreamingFileServer.getMimeType(filePath),
                        contentUrl
                    )
                }
            }
        }

    }

    /**
     * Handles only -1 and 1; any other result is ignored. On -1 the screen closes, because it
     * cannot cast without a session.
     */
    val castListener: IntResultListener = object : IntResultListener {
        override fun onResult(intResult: Int) {
            when (intResult) {
                -1 -> {
                    this@VideoPickerActivity.toast("Cast Session ended, please restart activity")
                    finish()
                }

                1 -> this@VideoPickerActivity.toast("Cast Session started")
            }
        }
    }
    // Trims the path and percent-encodes reserved characters for use in a URL
    fun encodeUrl(url: String): String {
        // "%" is encoded first, so the escapes added after it stay as they are; "+" is encoded
        // too, as the server decodes both. "/" is encoded, so a whole path becomes one segment.
        // Example: "a b(1).mp4" becomes "a%20b%281%29%2Emp4".
        return url.trim { it <= ' ' }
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
    /**
     * The back step runs inside the callback given to showCastingInterstitial rather than straight
     * away.
     */
    override fun onBackPressed() {
        InterstitialAds.showCastingInterstitial(this) {
            super@VideoPickerActivity.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)
        // binding must be set before the observer below runs, because it reads
        // binding.pbVideoPick.
        binding = DataBindingUtil.setContentView(this@VideoPickerActivity, R.layout.activity_video_pick)
        // Observes with this activity as lifecycle owner, so updates stop once it is destroyed.
        deviceListViewModel.apps.observe(this, FunctionObserver(VideoListLoadedHandler(this)))
        // Initialize adapter
        adapter = VideoPickAdapter(
            this@VideoPickerActivity,
            ArrayList(),
            VideoPickedHandler(this)
        )
        // The adapter starts with an empty list, and each row holds three items.
        val layoutManager = GridLayoutManager(this@VideoPickerActivity, 3)
        binding.rvVideoPick.layoutManager = layoutManager
        binding.rvVideoPick.adapter = adapter
        binding.btnBackVideoPicker.setOnClickListener(SecondaryKeyClickListener(this,1))

        // The loader is stored in LoaderHolder and started with id 1 on
        // ActivityObserver.currentActivity. The cast to AppCompatActivity throws if that activity
        // is of any other type.
        LoaderHolder.currentLoader = CursorLoaderCallbacks(ActivityObserver.currentActivity,
            q_2(deviceListViewModel,4),1)
        (ActivityObserver.currentActivity as AppCompatActivity).supportLoaderManager.initLoader(1, null,
            LoaderHolder.currentLoader)


        val activity = this@VideoPickerActivity
        AppUtils.logAnalyticsEvent(activity, "Cast_video", "Cast video clicked")

        // From API 33 the platform overload takes the not-exported flag; below that ContextCompat
        // applies it. Either way, other apps cannot deliver STREAM_NEW_CONTENT here.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            registerReceiver(selectionReceiver, IntentFilter("STREAM_NEW_CONTENT"), RECEIVER_NOT_EXPORTED)
        }else{
            ContextCompat.registerReceiver(this, selectionReceiver, IntentFilter("STREAM_NEW_CONTENT"), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        // On IOException the screen says so and closes, as nothing would serve the picked media.
        try {
            // The address lookup sits in the same try as the server start, so an IOException from
            // either one ends the screen.
            localIp = AppUtils.getLocalIpAddress()
            /*Start Content Server*/streamServer = StreamingFileServer()
            streamServer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            toast("Could not start the local media server")
            finish()
        }
        // Same create-on-first-use step as in the receiver.
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        val controller = MediaCastController.instance!!
        if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
            // onResume starts CastManager again, and onDestroy ends the session, for the same types.
            CastManager.getInstance(this@VideoPickerActivity).start(castListener)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, which runs before anything in onCreate can
        // finish the screen.
        unregisterReceiver(selectionReceiver)

        try {
            // Stop the media server if it is running
            if (streamServer != null && streamServer!!.isAlive) {
                if (streamServer != null) {
                    streamServer!!.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        val controller = MediaCastController.instance!!
        if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
            CastManager.getInstance(this@VideoPickerActivity).endSession()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one right after onCreate.
        val controller = MediaCastController.getInstance()
        if (o_2.isAndroidTv(controller.device) || o_2.isVizio(controller.device)) {
            CastManager.getInstance(this@VideoPickerActivity).start(castListener)
        }
    }
}
