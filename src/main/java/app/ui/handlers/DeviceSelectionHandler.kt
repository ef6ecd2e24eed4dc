package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import app.remote.AppUtils
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.activities.RemoteActivity
import com.example.remote9d.ui.activities.TvScanningActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceSelectionHandler(private val activity: TvScanningActivity) : Function1<DeviceModel, Unit> {
    override fun invoke(model: DeviceModel) {
        var s1 = model.toString()
        AppUtils.logAnalyticsEvent(activity, "selected_tv", s1)
        val connectableDevice = model.connectableDevice
        // The chosen device is disconnected first, so connect always begins from a disconnected
        // device.
        connectableDevice.disconnect()
        // A new connection starts, so its success opens the remote again (TvPairingListener), and
        // that remote is not an earlier Fire TV's (a Samsung opens it without onTvConnected).
        AppUtils.remoteLaunched = false
        RemoteActivity.homeFragmentFirst = false
        AppUtils.appendPath("Connecting: $model")
        // connect runs on IO with a new TvPairingListener bound to this model, and that listener
        // receives the connection events.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = activity.viewModel
            val listener = TvPairingListener(activity, model)
            viewModel.deviceSearch.connectDevice(model, listener)
        }
    }
}
