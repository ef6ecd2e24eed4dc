/*
 * Receives connection-status callbacks for one DeviceModel picked on TvScanningActivity and turns
 * each one into analytics, view-model state or UI work, posting that UI work to the main thread
 * with runOnUiThread. Pairing callbacks store the device and pairing type on the view model before
 * the UI reacts. A successful connection shows an interstitial and then opens RemoteActivity,
 * guarded by AppUtils.remoteLaunched. The four-digit PIN dialog is built here and kept in
 * RemoteDialogs.irDialog. The nested EnterPinCallbacks classes send a code to deviceSearch and
 * handle cancelling.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.k_2
import androidx.appcompat.widget.i2_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.InterstitialAds
import app.ads.NativeAdHelper
import app.connection.EnterPinCallbacks
import app.connection.RemoteStatusListener
import app.remote.AppUtils
import app.remote.ButtonClickListener
import app.remote.ClickHandler2
import app.remote.EnterPinClickListener
import app.remote.MediaCastController
import app.tasks.DelayedSendRunnable
import app.viewmodel.SearchDisconnectContinuation
import com.applovin.impl.uv
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.random.PinEntryEditText
import com.example.remote9d.random.PinFourDigitListenerAlt
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.activities.RemoteActivity
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.utils.toast
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TvPairingListener(
    private var activity: TvScanningActivity,
    private var model: DeviceModel
) : RemoteStatusListener {
    /**
     * The alert is logged with the device description and added to the path log before the UI step
     * is posted.
     */
    override fun onSamsungAlert(): Unit {
        var s = model.toString()
        AppUtils.logAnalyticsEvent(activity, "samsungAlertDialog", s)
        AppUtils.appendPath("Samsung connection alert dialog")
        activity.runOnUiThread(k_2(activity, 7))
    }

    /**
     * Both arguments are forced non-null with !!, so a null device or pairing type throws before
     * anything is posted; both are stored on the view model first, so they are already set when
     * the posted step runs.
     */
    override fun onPairingRequired(device: ConnectableDevice?, pairingType: DeviceService.PairingType?): Unit {
        var s = model.toString()
        AppUtils.logAnalyticsEvent(activity, "onPairingRequired", s)
        var viewModel = activity.viewModel
        viewModel.pendingDevice = device!!
        viewModel = activity.viewModel
        viewModel.pairingType = pairingType!!
        activity.runOnUiThread(i2_2(activity, 7))
    }

    /**
     * The device is disconnected before the failure UI is posted, so a later attempt starts from a
     * disconnected device.
     */
    override fun onConnectionFailed(): Unit {
        var s1 = "Connection Failed: " + model
        AppUtils.logAnalyticsEvent(activity, "tv_connection", s1)
        model.connectableDevice.disconnect()
        activity.runOnUiThread(DelayedSendRunnable(activity, 4))
    }

    /**
     * The dismissed flag is passed unchanged to ConnectingDialogRunnable on the main thread.
     */
    override fun onDialogDismissed(isDismissed: Boolean): Unit {
        activity.runOnUiThread(ConnectingDialogRunnable(activity, isDismissed))
    }

    /**
     * The isRetry flag and the model are passed to the posted dialog step together.
     */
    override fun showPinDialog(isRetry: Boolean): Unit {
        var s = model.toString()
        AppUtils.logAnalyticsEvent(activity, "pin_code_dialog", s)
        val pinCodeDialogRunnable = uv(activity, isRetry, model)
        activity.runOnUiThread(pinCodeDialogRunnable)
    }

    /**
     * A screen opened for casting simply closes. Otherwise RemoteActivity opens only while
     * remoteLaunched is false, and DeviceSelectionHandler resets that flag for each new
     * connection.
     */
    override fun onTvConnected(homeFirst: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (activity.isFromCasting) {
                activity.finish()
            } else if (!AppUtils.remoteLaunched) {
                activity.viewModel
                AppUtils.appendPath("Connected")
                // The overlay is made visible before the interstitial starts and is not hidden
                // here, because the activity finishes after the ad.
                var adOverlay = activity.binding.adOverlay
                adOverlay.visible()
                // The remote screen is opened once the interstitial has finished
                InterstitialAds.showInterstitialWithResult(activity) { _: Boolean ->
                    AppUtils.remoteLaunched = true
                    // This block runs whatever the Boolean result is, so the remote opens whether
                    // or not an ad was shown; any open IR dialog is dismissed before leaving.
                    RemoteDialogs.dismissCheckIrDialog(activity)
                    // homeFirst is copied into the static flag before startActivity, so it is
                    // already set when RemoteActivity is created.
                    RemoteActivity.homeFragmentFirst = homeFirst
                    activity.startActivity(Intent(activity, RemoteActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog for a four-digit PIN; it creates views, so it
     * has to be called on the main thread.
     */
    override fun showPinCodeDialog(): Unit {
        val remoteActivity = activity
        var deviceModel = model
        val callback = PinPairingCallback(remoteActivity, deviceModel)
        // The same reference is handed to PinFourDigitListenerAlt and to EnterPinClickListener,
        // and it starts empty.
        var enteredCodeRef = Ref.ObjectRef<String>()
        enteredCodeRef.element = ""
        val dialog = Dialog(remoteActivity)
        // Each later setup call goes through RemoteDialogs.irDialog rather than the local value,
        // so they act on this dialog only while nothing else replaces it.
        RemoteDialogs.irDialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        RemoteDialogs.irDialog?.setContentView(R.layout.digit4_pin_code_dialog)
        RemoteDialogs.irDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        var window = RemoteDialogs.irDialog?.window
        // Color 0 is fully transparent, so only the layout's own background is visible.
        var colorDrawable = ColorDrawable(0)
        window?.setBackgroundDrawable(colorDrawable)
        // The back key and touches outside the dialog do not close it.
        RemoteDialogs.irDialog?.setCancelable(false)
        RemoteDialogs.irDialog?.setCanceledOnTouchOutside(false)
        var button2 = RemoteDialogs.irDialog?.findViewById<TextView>(R.id.btnCancel)
        var button3 = RemoteDialogs.irDialog?.findViewById<TextView>(R.id.btnPair)
        var pinEntryEditText = RemoteDialogs.irDialog?.findViewById<PinEntryEditText>(R.id.etInputPinCode)

        var ib = RemoteDialogs.irDialog?.findViewById<ImageButton>(R.id.btnBackPinDialog4D)

        // Pair starts half-transparent and disabled; PinFourDigitListenerAlt receives the button
        // together with the code reference.
        button3?.alpha = 0.5f
        button3?.isEnabled = false
        pinEntryEditText?.initInput()
        var digitListener = PinFourDigitListenerAlt(enteredCodeRef, button3)
        pinEntryEditText?.setOnPinEnteredListener(digitListener)
        // Cancel and the back image button get listeners that hold the same PinPairingCallback,
        // each with argument 0.
        var clickHandler1 = ButtonClickListener(callback, 0)
        button2?.setOnClickListener(clickHandler1)
        var clickHandler2 = ClickHandler2(callback, 0)
        ib?.setOnClickListener(clickHandler2)
        // Pair's listener receives both the shared code reference and PinPairingCallback.
        var enterPinClickListener = EnterPinClickListener(enteredCodeRef, callback)
        button3?.setOnClickListener(enterPinClickListener)
        RemoteDialogs.irDialog?.show()
    }

    /**
     * Callbacks for the four-digit dialog. An entered code is checked with verifyPin for this
     * model. Cancelling only shows the connection-failed toast and does not disconnect anything.
     */
    class PinPairingCallback(
        private var activity: TvScanningActivity,
        private var model: DeviceModel
    ) : EnterPinCallbacks {

        override fun onPinEntered(code: String) {
            var s = model.toString()
            AppUtils.logAnalyticsEvent(activity, "pair_button_fire", s)
            val deviceSearch = activity.viewModel.deviceSearch
            var deviceModel = model
            var pinCode = code
            deviceSearch.verifyPin(deviceModel, pinCode)
        }

        override fun onCancel(): Unit {
            var string = activity.resources.getString(R.string.connection_failed)
            activity.toast(string)
        }
    }

    /**
     * An entered code goes to submitPairingCode, which takes no model. Cancelling launches
     * SearchDisconnectContinuation, disconnects the cast controller's device and reloads the
     * native ad.
     */
    class SkipPairingCallback(
        private var activity: TvScanningActivity,
        private var model: DeviceModel
    ) : EnterPinCallbacks {

        override fun onPinEntered(code: String): Unit {
            var s = model.toString()
            AppUtils.logAnalyticsEvent(activity, "pair_button", s)
            var deviceSearch = activity.viewModel.deviceSearch
            var pinCode = code
            deviceSearch.submitPairingCode(pinCode)
        }

        override fun onCancel() {
            val viewModel = activity.viewModel
            // The work runs on viewModelScope, so this call returns before the search disconnect
            // finishes.
            viewModel.viewModelScope.launch(block = SearchDisconnectContinuation(viewModel))
            // The shared controller is created on demand, so the !! below cannot fail; a null
            // device is skipped.
            if (MediaCastController.instance == null) MediaCastController.instance = MediaCastController()
            var device = MediaCastController.instance!!.device
            device?.disconnect()
            val adFrame = activity.binding.nativeLayout
            // After cancelling, a native ad is loaded into the scanning screen's nativeLayout.
            NativeAdHelper.loadNativeAdIntoLayout(adFrame, activity)
        }
    }

    /**
     * Same handling as SkipPairingCallback, including the pair_button event name.
     */
    class AbandonPairingCallback(
        private var activity: TvScanningActivity,
        private var model: DeviceModel
    ) : EnterPinCallbacks {

        override fun onPinEntered(code: String) {
            var s = model.toString()
            AppUtils.logAnalyticsEvent(activity, "pair_button", s)
            val deviceSearch = activity.viewModel.deviceSearch
            var pinCode = code
            deviceSearch.submitPairingCode(pinCode)
        }

        override fun onCancel(): Unit {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch(block = SearchDisconnectContinuation(viewModel))
            if (MediaCastController.instance == null) MediaCastController.instance = MediaCastController()
            var device = MediaCastController.instance!!.device
            device?.disconnect()
            val adFrame = activity.binding.nativeLayout
            NativeAdHelper.loadNativeAdIntoLayout(adFrame, activity)
        }
    }
}
