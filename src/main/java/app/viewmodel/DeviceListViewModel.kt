package app.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AudioItem
import app.model.DeviceItem
import app.model.VideoFile
import app.remote.CursorLoaderCallbacks
import app.remote.LoaderHolder
import com.example.remote9d.utils.ActivityObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Load results are posted with postValue, so observers receive them on the main thread whichever
 * thread the loader callback runs on.
 */
class DeviceListViewModel : ViewModel() {

    val devices = MutableLiveData<List<DeviceItem>>()
    val apps = MutableLiveData<List<VideoFile>>()
    val channels = MutableLiveData<List<AudioItem>>()

    fun startLoader() {
        LoaderHolder.currentLoader = CursorLoaderCallbacks(ActivityObserver.currentActivity, {
            viewModelScope.launch {
                // The current activity is re-read before each post; if it is null at any read, the
                // coroutine stops and no later list is posted.
                when (getDeviceTypeCL(((ActivityObserver.currentActivity ?: return@launch)))) {
                    // Empty lists clear whatever observers were showing.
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

                    // Channels keep their previous value in this branch.
                    OCC_TYPE -> {
                        devices.postValue(getDisplaysData(((ActivityObserver.currentActivity ?: return@launch))))
                        apps.postValue(getPlayersData(((ActivityObserver.currentActivity ?: return@launch))))
                    }

                    // Only devices update here, and only after a 2-second delay.
                    CLOCK -> {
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
}
