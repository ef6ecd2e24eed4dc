/*
 * Starts a fresh TV discovery run on the scanning screen's view model. It clears the searchStopped
 * flag, swaps in a new empty device list and posts it so observers see an empty result first. It
 * then starts discovery with found, removed and updated callbacks, each built on the view model.
 * The scope and continuation are unused.
 */
package app.ui.handlers

import app.remote.AppUtils
import app.viewmodel.OnDeviceFoundAction
import app.viewmodel.OnDeviceRemovedAction
import app.viewmodel.OnDeviceUpdatedAction
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.utils.showLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SearchTvsCoroutine(val activity: TvScanningActivity, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showLog("TVVVVV", "searchTvs-ACT")
        AppUtils.searchStopped = false

        // Reset the device list before starting a new search
        val viewModel = activity.viewModel
        viewModel.foundDevices = ArrayList()
        val devices = viewModel.foundDevices!!
        // postValue hands the list to LiveData observers on the main thread, so this may be called
        // from any thread.
        viewModel.devicesLiveData.postValue(devices)
        viewModel.deviceSearch.startDiscovery(
            OnDeviceFoundAction(viewModel),
            OnDeviceRemovedAction(viewModel),
            OnDeviceUpdatedAction(viewModel)
        )
    }
}
