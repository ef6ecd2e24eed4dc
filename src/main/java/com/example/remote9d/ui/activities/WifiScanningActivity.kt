/*
 * Activity that scans the local network for TVs, lists the devices it finds and runs the pairing
 * and connection-success dialogs, while also loading a native ad and an adaptive banner. onCreate
 * binds the layout, observes the view model's device list and registers a shared DeviceListener
 * with the scanner. Each onStart creates a ScanTimer and launches a ScanLoop on the IO dispatcher;
 * onStop cancels the timer, stops the scan and empties the list. The companion methods take this
 * activity as a parameter, and pairing either opens PinCodeActivity through activityLauncher or
 * shows an in-place code dialog.
 */
package com.example.remote9d.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.f_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.random.ScanHelper
import com.example.remote9d.utils.activityAnimation
import com.example.remote9d.utils.dismissConnectingDialog
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.universal.tv.remote.control.alltv.smart.remote.R
import g0.ActivityResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m8.NativeAdHolder
import m8.BannerAdListener
import m8.NativeAdFailedListener
import m8.NativeAdLoadedListener
import q8.ActivityWifiScanningBinding
import v8.Analytics
import v8.DeviceListener
import v8.RemoteSession
import w8.BaseActivity
import w8.ConnectionSuccessTask
import w8.DeviceClickListener
import w8.PairingCancelListener
import w8.PairingConfirmListener
import w8.PendingTask
import w8.ScanLoop
import w8.ScanTimer
import w8.StatusObserver
import x8.DeviceAdapter
import b9.WifiScanningViewModel
import y9.isLgTv
import y9.isNewAndroid
import y9.prefs

class WifiScanningActivity : BaseActivity() {
    private var binding: ActivityWifiScanningBinding? = null
    lateinit var viewModel: WifiScanningViewModel
    private var adapter: DeviceAdapter? = null
    companion object{
        /**
         * Held in the companion, so it outlives any single activity instance; onCreate creates and
         * registers it only while it is null.
         */
        var deviceListener: DeviceListener?=null

        fun showPairingCodeDialog(
            activity: WifiScanningActivity,
            device: ConnectableDevice
        ) {
            // LG TVs skip the in-place dialog and go to PinCodeActivity with isNewAndroid false
            // and isLgTv true.
            if (isLgTv(device)) {
                activity.startPinCodeActivity(false, true)
            } else {

                // The field starts as plain text and switches to numeric only when isNewAndroid
                // returns true; if that check throws, the exception is swallowed and the field
                // stays text.
                val input = EditText(activity)
                input.inputType = InputType.TYPE_CLASS_TEXT
                input.requestFocus()
                try {
                    if (isNewAndroid(device)) {
                        input.inputType = InputType.TYPE_CLASS_NUMBER
                        input.requestFocus()
                    }
                } catch (e: java.lang.Exception) {
                }
                val imm =  activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                AlertDialog.Builder(activity)
                    .apply {
                        setTitle(activity.getString(R.string.enter_pairing_code))
                            .setView(input)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes,
                                PairingConfirmListener(device,input, imm)
                            )
                            .setNegativeButton(android.R.string.no,
                                PairingCancelListener(0, imm, input)
                            )
                    }
                    .also { builder ->
                        val alert: AlertDialog = builder.create()
                        // The dialog is shown and the soft keyboard forced open only while the
                        // activity is not finishing.
                        if (!activity.isFinishing) {
                            alert.show()
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        }
                    }
            }
        }

        fun showConnectionSuccess(model: DeviceModel, activity: WifiScanningActivity,deviceName : String, isNewAndroid: Boolean) {
            // Only a non-empty name replaces the one stored in the view model, so an empty
            // deviceName keeps the previous name.
            if (deviceName.isNotEmpty().and(deviceName.isNotEmpty())) {
                activity.viewModel.deviceName=deviceName
            }
            val onConnected = ConnectionSuccessTask(
                model,
                activity,
                deviceName,
                isNewAndroid
            )
            // A translucent, title-less dialog stretched to MATCH_PARENT in both directions, so
            // the success layout covers the whole screen.
            val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.connection_success_dialog)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setWindowAnimations(R.style.CustomDialogAnimation)

            // The callback is posted 4000 ms ahead whether or not the dialog below ends up shown.
            Handler(Looper.getMainLooper()).postDelayed(f_2(activity, dialog, onConnected, 15), 4000L)
            // The empty branch means the dialog is shown only when the activity is neither
            // finishing nor destroyed.
            if (activity.isFinishing.or(activity.isDestroyed)) {
            } else {
                dialog.show()
            }
        }
    }

    /**
     * Read from the "from" extra with a default of -1; a value of 1 makes back navigation just
     * finish instead of returning to HomeActivity.
     */
    private var fromSource = -1
    private var fromCasting = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_wifi_scanning)
        // With edge-to-edge enabled, the root view is padded by the system-bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(systemBars.left,systemBars.top,systemBars.right,systemBars.bottom)
            insets
        }

        fromSource=intent.getIntExtra("from",-1)
        fromCasting=intent.getBooleanExtra("isFromCasting", false)
       binding!!.apply {
            close.setOnClickListener {
                onBackPressed()
            }
           viewModel.devices
               .observe(this@WifiScanningActivity, StatusObserver(this@WifiScanningActivity))
           adapter = DeviceAdapter(this@WifiScanningActivity, null, 0, DeviceClickListener(this@WifiScanningActivity))
           devicesListRv.layoutManager= LinearLayoutManager(this@WifiScanningActivity)
           devicesListRv.setHasFixedSize(true)
           devicesListRv.adapter=adapter
       }

        // Registering only when the listener is null means a later instance reuses the existing
        // listener rather than adding another to the scanner.
        if (deviceListener==null){
            deviceListener = DeviceListener(this)
            viewModel.scanner.addListener(deviceListener!!)
        }

        Analytics.isEnabled
        // Creates the RemoteSession singleton on first entry and leaves an existing one in place.
        if (RemoteSession.instance == null) {
            RemoteSession.instance = RemoteSession()
        }
        Analytics.logEvent(this, "Wifi_tv_scanning", "Wifi Tv Scanning screen")
        binding?.adFrame?.apply {
            val adLoader = AdLoader.Builder(this@WifiScanningActivity, Analytics.nativeAdUnitId)
                .forNativeAd(
                    NativeAdLoadedListener(this@WifiScanningActivity)
                )
                .withAdListener(NativeAdFailedListener())
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(
                            VideoOptions.Builder()
                                .setStartMuted(true)
                                .build()
                        )
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                )
                .build()

            // Handed to BannerAdListener below; when invoked, it shows the ad frame and fills it
            // with the held native ad, or hides the frame if none is held.
            val onAdLoaded: () -> Unit = {
                val ad = NativeAdHolder.ad
                if (ad != null) {
                    visible()
                    NativeAdHolder.populate(this@WifiScanningActivity, ad, this)
                } else {
                    gone()
                }
            }
            adLoader.loadAd(AdRequest.Builder().build())
            val adView = AdView(this@WifiScanningActivity).apply {
                adUnitId = Analytics.bannerAdUnitId
                // Calculate adaptive banner size
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // API 30 and above read the display from the context; older versions fall back to
                // the deprecated defaultDisplay, and a null display throws at the !! below.
                val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.display else  windowManager.defaultDisplay
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                display!!.getRealMetrics(displayMetrics)
                // Width in dp is pixels divided by density, e.g. 1080 px at density 2.75 gives
                // 392.7, truncated to 392.
                val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this@WifiScanningActivity, adWidth)
                setAdSize(adSize)
            }
            adView.loadAd(AdRequest.Builder().build())
            adView.adListener = BannerAdListener(this, onAdLoaded, adView)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 10))


    override fun onDestroy() {
        // Besides clearing scan state, marks the user as returning and dismisses any connecting
        // dialog. Because binding is nulled here, later binding?. calls do nothing.
        ScanHelper.clear(this)
        prefs().putBoolean("isReturningUser", true)
        dismissConnectingDialog()
        this.binding = null
        pendingTask = null
        super.onDestroy()
    }

    /**
     * Recreated on every onStart and cancelled and nulled in onStop, so at most one timer runs
     * while the activity is visible.
     */
    private var timer: ScanTimer? = null

    override fun onStart() {
        super.onStart()
        timer = ScanTimer(this)
        timer?.start()

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity's lifecycle
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { ScanLoop(this@WifiScanningActivity) }

    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer = null
        // Clearing the list after stopping means the next onStart begins from an empty list
        // instead of showing stale devices.
        viewModel.stopScan()
        viewModel.devices.value = ArrayList()
    }

    /**
     * The scan stops before any navigation. super.onBackPressed is never called, so leaving
     * happens only through finish or the HomeActivity launch.
     */
    override fun onBackPressed() {
            viewModel.stopScan()
        if (fromSource!=1) {
            // Defaults to true, so the first exit logs the first-visit event and flips the flag;
            // later exits log the returning event.
            val isFromConnect =
                prefs().getBoolean("isScanningFirstVisit", true)

            if (isFromConnect){
                prefs().putBoolean("isScanningFirstVisit", false)
                Analytics.logEvent(
                    this,
                    "wifi_list_exit_first_visit",
                    "Wifi Tv Scanning Close button click"
                )
            }else {
                Analytics.logEvent(
                    this,
                    "wifi_list_exit_returning",
                    "Wifi Tv Scanning Close button click"
                )
            }

            // The loading view covers the screen while the interstitial runs, and HomeActivity
            // starts only in the showAd callback.
            binding?.adLoadingView?.visible()
            Analytics.interstitialManager.showAd{
                startActivity(Intent(this@WifiScanningActivity, HomeActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK makes HomeActivity the new root and
                    // removes this activity from the back stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                activityAnimation()
            }
        }else{
            finish()
        }
    }


    private var pendingTask: PendingTask? = null

    /**
     * The extras tell PinCodeActivity which kind of TV it is pairing with. The launch is skipped
     * when the activity is finishing, but the transition animation still runs.
     */
    fun startPinCodeActivity(
        isNewAndroid: Boolean,
        isLgTv: Boolean
    ) {
        val intent = Intent(
            this,
            PinCodeActivity::class.java
        )
        intent.putExtra("is_new_android", isNewAndroid)
        intent.putExtra("is_lg_tv", isLgTv)
        if (!isFinishing) {
            activityLauncher.launch(intent)
        }
        activityAnimation()
    }

}
