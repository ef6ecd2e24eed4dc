/*
 * Runs the TV discovery screen: onCreate styles the window, inflates the layout, observes the view
 * model's device list through TvScanningListCallback, fills a RecyclerView whose selections go to
 * DeviceSelectionHandler, registers a TvConnection on the device search, ensures the
 * MediaCastController singleton exists and starts SearchTvsCoroutine on the IO dispatcher. A
 * native ad is loaded into its layout on every start. Back stops the search and finishes, usually
 * behind an interstitial, and onDestroy dismisses dialogs, stops the search and empties the list.
 * showPairingDialog asks for a pairing code for a chosen device.
 */
package com.example.remote9d.ui.activities

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAds
import app.ads.NativeAdHelper
import app.binding.AbstractScanTvsBinding
import app.remote.AppUtils
import app.remote.MediaCastController
import app.remote.TvConnection
import app.ui.adapters.DeviceListAdapter
import app.ui.handlers.DeviceSelectionHandler
import app.ui.handlers.DialogActionListener
import app.ui.handlers.PairingDialogListener
import app.ui.handlers.SearchTvsCoroutine
import app.ui.handlers.TvScanningBaseActivity
import app.ui.handlers.TvScanningListCallback
import com.connectsdk.device.ConnectableDevice
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel
import com.example.remote9d.utils.dismissConnectingDialog
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

class TvScanningActivity : TvScanningBaseActivity() {
    /*
    ------------------------------------------
    Data Members
     -------------------------------------------
    */

    lateinit var binding: AbstractScanTvsBinding
    lateinit var viewModel: SearchAndConnectTvViewModel
    /**
     * Created in onCreate with DeviceSelectionHandler receiving item selections.
     */
    var adapter: DeviceListAdapter? = null
    /**
     * Passed to the device search as its session; non-null once onCreate has run.
     */
    var deviceListener: TvConnection? = null
    /**
     * When true, every back press ends through an interstitial regardless of
     * InterstitialAds.isInterstitialShown.
     */
    var isExitAdShown: Boolean = false
    var isScanning: Boolean = false
    /**
     * Read from the launching intent, defaulting to false when the extra is absent.
     */
    var isFromCasting: Boolean = false

    override fun onBackPressed() {
        // Discovery is stopped before any ad so it does not keep running behind it, and the
        // overlay covers the screen meanwhile.
        viewModel.stopSearch()
        binding.adOverlay.visible()
        if (isExitAdShown) {
            InterstitialAds.showInterstitialWithResult(this) {
                finish()
            }
        } else {
            // If an interstitial was already shown, the flag is consumed and the screen closes at
            // once; the next back press then shows an ad again.
            if (!InterstitialAds.isInterstitialShown) {
                InterstitialAds.showInterstitialWithResult(this) {
                    finish()
                }
            } else {
                InterstitialAds.isInterstitialShown = false
                finish()
            }
        }

    }

    /*
     -------------------------------------------
     Lifecycle
     -------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backgroundDrawable = ContextCompat.getDrawable(this , R.drawable.scanning_gradient_bg)
        // statusBarColor only takes effect with this flag; the transparent status bar lets the
        // gradient window background show through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.setBackgroundDrawable(backgroundDrawable)

        // Set the content view using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_scaning)
        isFromCasting = intent.getBooleanExtra("isFromCasting", false)

        // Set click listeners
        binding.backButton.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.c_2(
                this,
                2
            )
        )

        // Registering before the adapter exists is fine because LiveData only delivers to
        // observers once the lifecycle reaches STARTED, after onCreate.
        viewModel.devicesLiveData.observe(this,
            Observer(TvScanningListCallback(this))
        )

        val layoutManager = LinearLayoutManager(this)
        adapter = DeviceListAdapter(this , DeviceSelectionHandler(this))
        binding.tvList.layoutManager = layoutManager
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout.
        binding.tvList.setHasFixedSize(true)
        binding.tvList.adapter = adapter
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_out)
        binding.totalTvsText.startAnimation(animation)
        // Starts in the empty state: "no TV" text, list hidden, container shown until results
        // arrive.
        binding.totalTvsText.text = resources.getString(R.string.no_tv_available)
        binding.tvList.gone()
        binding.container.visible()
        deviceListener = TvConnection(this)
        // deviceListener was assigned on the line above, so the assertion cannot fail here.
        viewModel.deviceSearch.setSession(deviceListener!!)
        val path = AppUtils.path
        binding.adOverlay.gone()
        // Lazily creates the shared cast controller the first time any scan screen opens.
        if (MediaCastController.instance == null) {
            MediaCastController.instance = MediaCastController()
        }
        MediaCastController.instance!!

        // INVISIBLE rather than gone keeps the ad's space reserved so the layout does not jump
        // when it loads.
        binding.nativeLayout.visibility = View.INVISIBLE
        // Runs in lifecycleScope, so the search coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = SearchTvsCoroutine(this, null))
    }

    override fun onDestroy() {
        // Dialogs are dismissed before destruction so none stays attached to a dead window.
        RemoteDialogs.dismissCheckIrDialog(this)
        this.dismissConnectingDialog()
        viewModel.stopSearch()
        // Resets the observed device list to empty after the search stops.
        viewModel.devicesLiveData.value = ArrayList()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val scan_ad_container = binding.nativeLayout
        // Runs on every start, so a native ad is requested each time the screen becomes visible.
        NativeAdHelper.loadNativeAdIntoLayout(scan_ad_container ,this)

    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun showPairingDialog(
            activity: TvScanningActivity, device: ConnectableDevice?,
        ) {
            // Defaults to a text keyboard; switched to numeric below for Vizio services.
            val input = EditText(activity)
            input.inputType = InputType.TYPE_CLASS_TEXT
            input.requestFocus()

            try {
                // A null device throws here and is swallowed by the catch, leaving text input; the
                // null still reaches PairingDialogListener.
                val services = device!!.connectedServiceNames

                // Case-insensitive match: for example "Vizio, DLNA" lowercases to "vizio, dlna",
                // which contains "vizio", so a number pad is used.
                if (services != null && services.lowercase(Locale.ROOT).contains(
                        "Vizio".lowercase(
                            Locale.ROOT
                        )
                    )
                ) {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                    input.requestFocus()
                }
            } catch (ignored: Exception) {
            }

            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.enter_pairing_code))
            builder.setView(input)
            // Not cancelable, so only the two buttons close the dialog.
            builder.setCancelable(false)

            // The positive button hands the device, the entered text and the IME manager to
            // PairingDialogListener; the negative uses DialogActionListener with code 0.
            builder.setPositiveButton(
                android.R.string.yes,
                PairingDialogListener(device, input, imm)
            )
            builder.setNegativeButton(
                android.R.string.no,
                DialogActionListener(0, imm, input)
            )

            val dialog = builder.create()

            // Showing a dialog on a finishing activity can fail with a bad window token, so it is
            // skipped; when shown, the soft keyboard is forced open for the code.
            if (!activity.isFinishing) {
                dialog.show()
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }
}
