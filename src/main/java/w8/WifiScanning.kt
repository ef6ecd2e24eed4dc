package w8

import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.remote.MediaCastController
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.ui.activities.RemoteActivityNew
import com.example.remote9d.ui.activities.WifiScanningActivity
import com.example.remote9d.utils.activityAnimation
import com.example.remote9d.utils.dismissConnectingDialog
import com.example.remote9d.utils.showConnectingDialog
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R
import v8.Analytics
import x8.DeviceAdapter
import y9.isNewAndroid

/** New device list: into the screen's list. */
class StatusObserver(private val activity: WifiScanningActivity) : Observer<ArrayList<DeviceModel>> {
    override fun onChanged(value: ArrayList<DeviceModel>) {
        (activity.findViewById<RecyclerView>(R.id.devicesListRv)?.adapter as? DeviceAdapter)?.submit(value)
    }
}

/** A TV row tapped: the scan stops and the TV is connected; PendingTask hears how it goes. */
class DeviceClickListener(private val activity: WifiScanningActivity) : (DeviceModel) -> Unit {
    override fun invoke(model: DeviceModel) {
        activity.viewModel.stopScan()
        Analytics.logEvent(activity, "wifi_tv_selected", model.deviceName)
        MediaCastController.getInstance().device = model.connectableDevice
        activity.showConnectingDialog(activity.getString(R.string.connecting))
        model.connectableDevice.listeners.filterIsInstance<PendingTask>().forEach { model.connectableDevice.removeListener(it) }
        model.connectableDevice.addListener(PendingTask(activity, model))
        model.connectableDevice.connect()
    }
}

/** The connection under way: ready shows the success dialog, a PIN request asks for the code. */
class PendingTask(private val activity: WifiScanningActivity, private val model: DeviceModel) : ConnectableDeviceListener {
    override fun onDeviceReady(device: ConnectableDevice) {
        device.removeListener(this)
        activity.dismissConnectingDialog()
        WifiScanningActivity.showConnectionSuccess(model, activity, model.deviceName, isNewAndroid(device))
    }

    override fun onPairingRequired(device: ConnectableDevice, service: DeviceService?, pairingType: DeviceService.PairingType?) {
        activity.dismissConnectingDialog()
        // A prompt is answered on the TV itself; only a code is asked for here.
        if (pairingType == DeviceService.PairingType.PIN_CODE) WifiScanningActivity.showPairingCodeDialog(activity, device)
    }

    override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError?) {
        device.removeListener(this)
        activity.dismissConnectingDialog()
        toast(activity, activity.getString(R.string.connection_failed))
    }

    override fun onDeviceDisconnected(device: ConnectableDevice) {}

    override fun onCapabilityUpdated(device: ConnectableDevice, added: MutableList<String>?, removed: MutableList<String>?) {}
}

/** After the success dialog: this build's pager remote opens for the connected TV in place of the scan. */
class ConnectionSuccessTask(
    private val model: DeviceModel,
    private val activity: WifiScanningActivity,
    private val deviceName: String,
    private val isNewAndroid: Boolean,
) : Runnable {
    override fun run() {
        MediaCastController.getInstance().device = model.connectableDevice
        Analytics.logEvent(activity, "wifi_tv_connected", "$deviceName${if (isNewAndroid) " (Android TV)" else ""}")
        if (activity.isFinishing || activity.isDestroyed) return
        activity.startActivity(Intent(activity, RemoteActivityNew::class.java))
        activity.activityAnimation()
        activity.finish()
    }
}

/** The pairing dialog's OK: the typed code goes to the TV. */
class PairingConfirmListener(
    private val device: ConnectableDevice,
    private val input: EditText,
    private val imm: InputMethodManager,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        device.sendPairingKey(input.text.toString().trim())
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }
}

/** The pairing dialog's cancel (kind 0): the keyboard closes with it. */
class PairingCancelListener(
    private val kind: Int,
    private val imm: InputMethodManager,
    private val input: EditText,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) {
            imm.hideSoftInputFromWindow(input.windowToken, 0)
            dialog.dismiss()
        }
    }
}

/** Bounds each visible scan: after SCAN_MILLIS the search stops (the next start runs a new one). */
class ScanTimer(private val activity: WifiScanningActivity) : CountDownTimer(SCAN_MILLIS, SCAN_MILLIS) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.viewModel.stopScan()
    }

    companion object {
        const val SCAN_MILLIS = 30_000L
    }
}

/** Starts the search (made off the main thread by the screen's onStart). */
class ScanLoop(activity: WifiScanningActivity) {
    init {
        activity.viewModel.startScan()
    }
}
