/*
 * Keeps one shared ConnectableDevice and sends media to it through the device's MediaPlayer
 * capability. getInstance creates the controller lazily and stores it in the companion's instance
 * field, which SingletonHolder and the companion share. Callers assign device after connecting.
 * The play and display methods act only when device is non-null, connected and reports the
 * matching capability; otherwise they return silently. Launch outcomes go to listener classes
 * whose handlers are empty.
 */
package app.remote

import android.util.Log
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

/**
 * The connected TV, one for the whole app (instance / getInstance()). Java callers read
 * MediaCastController.instance and controller.device as fields.
 */
class MediaCastController {

    @JvmField
    var device: ConnectableDevice? = null

    fun disconnect() {
        val device1 = device
        if (device1 != null) {
            // A device that is already disconnected stays assigned. device is cleared only after a
            // connected device is disconnected.
            val isDisconnected = device1.isConnected == false
            if (!isDisconnected) {
                device!!.disconnect()
                device = null
            }
        }
    }

    /**
     * This method has no try/catch, unlike playVideo and displayImage. A null url, mimeType or
     * title therefore throws NullPointerException from the !! below to the caller.
     */
    fun playAudio(title: String?, mimeType: String?, url: String?) {
        if (device != null && device!!.isConnected) {
            if (device!!.hasCapability(MediaPlayer.Play_Audio)) {
                val mediaPlayer = device!!.getCapability(
                    MediaPlayer::class.java
                )
                val mediaInfoBuilder = MediaInfo.Builder(url!!, mimeType!!)
                mediaInfoBuilder.setTitle(title!!)

                val mediaInfo = mediaInfoBuilder.build()
                mediaPlayer.playMedia(mediaInfo, false, PlayAudioListener())
            }
        }
    }

    fun playVideo(title: String?, mimeType: String?, url: String?) {
        // Any exception in the block is logged and swallowed, including a null url, mimeType or
        // title hitting !!. The caller gets no signal.
        try {
            if (device != null && device!!.isConnected) {
                if (device!!.hasCapability(MediaPlayer.Play_Video)) {
                    val mediaPlayer = device!!.getCapability(
                        MediaPlayer::class.java
                    )
                    val mediaInfoBuilder = MediaInfo.Builder(url!!, mimeType!!)
                    mediaInfoBuilder.setTitle(title!!)

                    val mediaInfo = mediaInfoBuilder.build()
                    mediaPlayer.playMedia(mediaInfo, false, PlayVideoListener())
                }
            }
        } catch (error: Exception) {
            Log.e("MediaCastController", "Could not play video", error)
        }
    }

    fun displayImage(title: String?, mimeType: String?, url: String?) {
        try {
            if (device != null && device!!.isConnected) {
                if (device!!.hasCapability(MediaPlayer.Display_Image)) {
                    val mediaPlayer = device!!.getCapability(
                        MediaPlayer::class.java
                    )
                    val mediaInfoBuilder = MediaInfo.Builder(url!!, mimeType!!)
                    mediaInfoBuilder.setTitle(title!!)

                    val mediaInfo = mediaInfoBuilder.build()
                    mediaPlayer.displayImage(mediaInfo, DisplayImageListener())
                }
            }
        } catch (error: Exception) {
            Log.e("MediaCastController", "Could not display image", error)
        }
    }

    /**
     * All three listeners ignore both error and success, so the result of each request is dropped.
     */
    class PlayAudioListener : MediaPlayer.LaunchListener {
        override fun onError(serviceCommandError: ServiceCommandError) {}
        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {}
    }

    class PlayVideoListener : MediaPlayer.LaunchListener {
        override fun onError(serviceCommandError: ServiceCommandError) {}
        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {}
    }

    class DisplayImageListener : MediaPlayer.LaunchListener {
        override fun onError(serviceCommandError: ServiceCommandError) {}
        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {}
    }

    /**
     * Creates the controller on the first call and stores it in the companion's instance. Later
     * calls, and Java code reading instance directly, see the same object.
     */
    object SingletonHolder {

        @JvmStatic
        fun getInstance(): MediaCastController {
            if (instance == null) {
                instance = MediaCastController()
            }
            return instance!!
        }
    }

    companion object {
        /**
         * This field is public and mutable. Assigning it replaces the controller that getInstance
         * returns, and setting it to null makes the next getInstance create a new one.
         */
        @JvmField
        var instance: MediaCastController? = null

        /** The shared controller, made on first use. */
        @JvmStatic
        fun getInstance(): MediaCastController = SingletonHolder.getInstance()
    }
}
