/*
 * Fills three LiveData lists with the photos, videos and audio on the device, and chooses which to
 * fill by the media read permissions granted. startLoader sets a CursorLoaderCallbacks as the
 * shared current loader and starts it on the current activity's loader manager. The lambda it
 * passes launches a coroutine that picks a case with getDeviceTypeCL and posts the matching lists.
 * Each list is read by queryMedia for one media kind.
 */
package app.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AudioItem
import app.media.VideoFile
import com.example.remote9d.data.models.ImageFile
import app.remote.CursorLoaderCallbacks
import app.remote.LoaderHolder
import com.example.remote9d.utils.ActivityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaItem

class DeviceListViewModel : ViewModel() {

    /**
     * Photos are media kind 0, videos kind 1 and audio kind 2; posting lets any thread set them.
     */
    val devices = MutableLiveData<List<ImageFile>>()
    val apps = MutableLiveData<List<VideoFile>>()
    val channels = MutableLiveData<List<AudioItem>>()

    fun startLoader() {
        LoaderHolder.currentLoader = CursorLoaderCallbacks(ActivityObserver.currentActivity, {
            viewModelScope.launch {
                // Each read of currentActivity ends the coroutine if no activity is current at
                // that moment, so a case may post some lists and skip the rest.
                when (getDeviceTypeCL(((ActivityObserver.currentActivity ?: return@launch)))) {
                    NO_LIST -> {
                        devices.postValue(listOf())
                        apps.postValue(listOf())
                        channels.postValue(listOf())
                    }

                    ALL_TYPE -> {
                        devices.postValue(getDisplaysData(((ActivityObserver.currentActivity ?: return@launch))))
                        apps.postValue(getPlayersData(((ActivityObserver.currentActivity ?: return@launch))))
                        channels.postValue(getAudiosData(((ActivityObserver.currentActivity ?: return@launch))))
                    }

                    // channels is not posted here, so it keeps its previous value.
                    OCC_TYPE -> {
                        devices.postValue(getDisplaysData(((ActivityObserver.currentActivity ?: return@launch))))
                        apps.postValue(getPlayersData(((ActivityObserver.currentActivity ?: return@launch))))
                    }

                    CLOCK -> {
                        // After the two-second wait only photos are posted; apps and channels keep
                        // their previous values.
                        delay(2_000)
                        devices.postValue(getDisplaysData(((ActivityObserver.currentActivity ?: return@launch))))
                    }
                }
            }
        }, 0)
        (ActivityObserver.currentActivity as AppCompatActivity).supportLoaderManager.run {
            initLoader(0, null, LoaderHolder.currentLoader)
        }
    }

    /** Which media kinds the app may read: the branches above post exactly those lists. */
    private fun getDeviceTypeCL(activity: Activity): Int {
        fun granted(permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        val images: Boolean
        val videos: Boolean
        val audio: Boolean
        // Before Android 13 one storage permission covers all three kinds, so only NO_LIST or
        // ALL_TYPE can result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            images = granted(Manifest.permission.READ_MEDIA_IMAGES)
            videos = granted(Manifest.permission.READ_MEDIA_VIDEO)
            audio = granted(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            images = granted(Manifest.permission.READ_EXTERNAL_STORAGE)
            videos = images
            audio = images
        }
        // Photos gate the rest. Images denied gives NO_LIST whatever else is granted. Images and
        // video without audio give OCC_TYPE, and images with audio but no video give CLOCK.
        return when {
            !images -> NO_LIST
            videos && audio -> ALL_TYPE
            videos -> OCC_TYPE
            else -> CLOCK
        }
    }

    private suspend fun getDisplaysData(activity: Activity): List<ImageFile> =
        queryMedia(activity, 0).filterIsInstance<ImageFile>()

    private suspend fun getPlayersData(activity: Activity): List<VideoFile> =
        queryMedia(activity, 1).filterIsInstance<VideoFile>()

    private suspend fun getAudiosData(activity: Activity): List<AudioItem> =
        queryMedia(activity, 2).filterIsInstance<AudioItem>()

    /**
     * Runs the media kind's loader query once, off the main thread. The loader is made here on
     * the main thread, since its content observer needs a Looper.
     */
    private suspend fun queryMedia(activity: Activity, mediaType: Int): List<MediaItem> {
        // onCreateLoader is called directly, so the loader is never registered with a
        // LoaderManager or started.
        val loader = CursorLoaderCallbacks(activity, null, mediaType).onCreateLoader(mediaType, null)
        // A null cursor gives an empty list; use closes the cursor after toItems reads it.
        return withContext(Dispatchers.IO) {
            (loader as androidx.loader.content.CursorLoader).loadInBackground()
                ?.use { CursorLoaderCallbacks.toItems(it, mediaType) } ?: listOf()
        }
    }

    companion object {
        /** No media may be read. */
        const val NO_LIST = 0

        /** Photos, videos and audio may be read. */
        const val ALL_TYPE = 1

        /** Photos and videos may be read, audio not. */
        const val OCC_TYPE = 2

        /** Only photos may be read. */
        const val CLOCK = 3
    }
}
