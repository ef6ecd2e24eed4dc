/*
 * Provides the remote-control screen, which sends each key press to the TV held by RemoteSession.
 * Every press is routed by testing the device's kind in a fixed order: webOS first, then nav,
 * local, special, and key-control or mouse. Three pad fragments and the on-screen buttons feed
 * these handlers, and a non-swipeable ViewPager shows one pad at a time. updateLayout switches
 * that pad, and onResume restores the layout index saved under "remoteLayoutType". onCreate
 * connects an unconnected session device and asks its webOS service for the channel list. The back
 * press and the CLOSE_APP_WITH_EXIT_DIALOG broadcast both end in goHome, which opens HomeActivity
 * and finishes this screen.
 */
package com.example.remote9d.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MouseControl
import com.connectsdk.service.capability.VizioKeyCode
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.example.remote9d.data.models.DeviceModel
import com.example.remote9d.random.DialogHelper
import com.example.remote9d.utils.activityAnimation
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.initVibrator
import com.example.remote9d.utils.statusBarIconColors
import com.example.remote9d.utils.toast
import com.example.remote9d.utils.vibrate
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.AdPlacement
import ads.NativeAdHolder
import databinding.ActivityRemoteBinding
import listeners.DeviceServiceListener
import managers.Analytics
import managers.LgTvManager
import managers.NavCommandSender
import managers.RemoteSession
import managers.WebOsKeySender
import remote.ActionClickListener
import remote.BaseRemoteActivity
import remote.ChannelClickListener
import remote.DirectionClickListener
import remote.NumberClickListener
import remote.ToggleClickListener
import adapters.ChannelAdapter
import adapters.RemotePagerAdapter
import fragments.ArrowPadFragment
import fragments.DpadFragment
import fragments.NumpadFragment
import extensions.hasKeyControl
import extensions.isLocal
import extensions.isMouseDevice
import extensions.isNav
import extensions.isSpecial
import extensions.isTrackpad
import extensions.isWebOs
import extensions.prefs
import viewmodels.RemoteViewModel

/**
 * Implements the three pad-fragment listener interfaces, so the numpad, arrow pad and d-pad pages
 * each call back into this activity with an integer key code instead of talking to the TV
 * themselves.
 */
class RemoteActivityNew : BaseRemoteActivity(), NumpadFragment.NumpadListener,
    ArrowPadFragment.ArrowPadListener, DpadFragment.DpadListener {

    /**
     * Nullable because onDestroy clears it, and every later access goes through binding?. so
     * callbacks that arrive after destruction do nothing.
     */
    private var binding: ActivityRemoteBinding? = null
    lateinit var viewModel: RemoteViewModel
    private lateinit var channelAdapter: ChannelAdapter
    /**
     * Written only by muteListener's onSuccess.
     */
    private var isMuted = false
    /**
     * The same instance is passed to the repository's connect call in onCreate, so connection
     * events come back to this activity.
     */
    private val serviceStateListener = ServiceStateListener()
    private var firstRun: Boolean = true
    private var showExitDialog = true
    private var isActive = true
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, or
     * unregisterReceiver throws for a receiver that was never registered.
     */
    private val exitReceiver = ExitReceiver()
    /**
     * Used only by the mouse-device branches of the navigation and OK handlers, which send string
     * commands such as "KeyControl.Left" through it.
     */
    lateinit var lgTVManager: LgTvManager


    /**
     * Each digit 0 to 9 uses the same dispatch: webOS gets "KEY_n", a trackpad mouse device gets
     * button("n"), nav devices get NavCommandSender.send(), and special devices get sendCode(n +
     * 7). For example, digit 4 sends code 11. Remaining key-control devices get
     * VizioKeyCode.NUM_n. Unlike key 11, the digit keys run no connection check and no vibration.
     */
    override fun onNumpadKey(key: Int) {
        val device = RemoteSession.getInstance().device
        when (key) {
            // The first matching test wins. A device that reports both isWebOs and isNav therefore
            // takes only the webOS path.
            0 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_0")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("0")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(7) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_0, null)
            }

            1 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_1")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("1")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(8) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_1, null)
            }

            2 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_2")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("2")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(9) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_2, null)
            }

            3 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_3")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("3")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(10) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_3, null)
            }

            4 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_4")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("4")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(11) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_4, null)
            }

            5 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_5")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("5")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(12) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_5, null)
            }

            6 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_6")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("6")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(13) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_6, null)
            }

            7 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_7")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("7")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(14) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_7, null)
            }

            8 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_8")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("8")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(15) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_8, null)
            }

            9 -> {
                if (device.isWebOs) WebOsKeySender.get(this).send("KEY_9")
                else if (device.isTrackpad) {
                    if (device.isMouseDevice) device?.getCapability(MouseControl::class.java)?.button("9")
                } else if (device.isNav) NavCommandSender.get(this).send()
                else if (device.isSpecial) lifecycleScope.launch { viewModel.sendCode(16) }
                else if (device.hasKeyControl()) device?.getCapability(KeyControl::class.java)
                    ?.sendVizeoKeyCode(VizioKeyCode.NUM_9, null)
            }

            // Key 11 is the menu key. It alone among the numpad keys refuses to act when the
            // session device is null or disconnected, and it vibrates only after that check
            // passes.
            11 -> {
                if (device == null || !device.isConnected) {
                    toast(
                        this,
                        getString(R.string.tv_disconnected_connect_again)
                    ); return
                }

                vibrate()

                // The trackpad test comes after nav here, the reverse of the digit keys. A device
                // that is both nav and trackpad therefore goes to NavCommandSender.
                if (device.isWebOs) {
                    WebOsKeySender.get(this).send("KEY_MENU")
                } else if (device.isNav) {
                    NavCommandSender.get(this).send()
                } else if (device.isTrackpad) {
                    if (device.isMouseDevice)
                        device.getCapability(MouseControl::class.java)?.button("MENU")
                } else if (!device.isLocal && !device.isNav) {
                    if (device.isSpecial) {
                        lifecycleScope.launch { viewModel.sendCode(82) }
                    } else if (device.hasKeyControl()) {
                        device.getCapability(KeyControl::class.java)?.sendVizeoKeyCode(VizioKeyCode.MENU, null)
                    } else if (device.isMouseDevice) {
                        device.getCapability(MouseControl::class.java)?.button("MENU")
                    }
                } else {
                    // Local devices get the textual command "menu". The callback reports success
                    // as a Boolean and shows a toast when it is false.
                    viewModel.sendCommand("menu") {
                        if (!it!!) toast(this, "Tv Command failed, check network")
                    }
                }
            }

            // Key 12 opens the TV's input picker through the device service named "webOS TV". If
            // no service has that name, the safe call does nothing and no toast is shown.
            12 -> {
                if (device != null && device.isConnected) {
                    // Get the webOS service
                    val webOSService =
                        device.services?.firstOrNull { it.serviceName == "webOS TV" } as WebOSTVService?
                    // Launch the input picker
                    webOSService?.launchInputPicker(null)
                } else {
                    toast(
                        this,
                        getString(R.string.tv_disconnected_connect_again)
                    ); return
                }
            }
        }
    }

    /**
     * The d-pad fragment's codes map 1 to right, 2 to left, 3 to down, 4 to up and 5 to OK. This
     * ordering differs from onArrowPadKey, where 1 is left and 3 is right. No connection check is
     * made here; each nav handler vibrates and dispatches directly.
     */
    override fun onDpadKey(key: Int) {
        when (key) {
            1 -> navRightClicked()
            2 -> navLeftClicked()
            3 -> navDownClicked()
            4 -> navUpClicked()
            5 -> okClicked()
        }
    }

    /**
     * Arrow-pad codes map 1 to left, 2 to up, 3 to right, 4 to down and 5 to OK. Each one requires
     * isConnected to be exactly true, so a null device also gets the disconnected toast instead of
     * a key send.
     */
    override fun onArrowPadKey(key: Int) {
        val device = RemoteSession.getInstance().device
        when (key) {
            1 -> if (device?.isConnected == true) navLeftClicked() else toast(
                this,
                getString(R.string.tv_disconnected_connect_again)
            )

            2 -> if (device?.isConnected == true) navUpClicked() else toast(
                this,
                getString(R.string.tv_disconnected_connect_again)
            )

            3 -> if (device?.isConnected == true) navRightClicked() else toast(
                this,
                getString(R.string.tv_disconnected_connect_again)
            )

            4 -> if (device?.isConnected == true) navDownClicked() else toast(
                this,
                getString(R.string.tv_disconnected_connect_again)
            )

            5 -> if (device?.isConnected == true) okClicked() else toast(
                this,
                getString(R.string.tv_disconnected_connect_again)
            )
        }
    }

    /**
     * The order matters: the binding must exist before the pager, list and buttons are wired. The
     * receiver and back callback are registered before the connection attempt at the end, which
     * needs viewModel already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote_new)
        Analytics.logScreen(this, "wifi_remote", "Wifi remote Screen opened")

        // Setup ViewPager and adapter
        val fragmentManager = supportFragmentManager
        val pagerAdapter = RemotePagerAdapter(fragmentManager)
        // The pager adapter is built on supportFragmentManager, so the pad fragments are attached
        // to this activity, and their listener casts resolve to the interfaces this class
        // implements.
        binding?.viewPager?.adapter = pagerAdapter

        // Sync indicators with ViewPager
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            // Selecting a page calls updateLayout, which sets currentItem again. The loop stops
            // after one repeat, because ViewPager does not re-dispatch onPageSelected for the page
            // that is already current.
            override fun onPageSelected(p0: Int) {
                updateLayout(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })

        // With swiping disabled, the page changes only through updateLayout, so the visible pad,
        // the selector buttons and the indicators stay in step.
        binding?.viewPager?.isSwipeEnabled = false


        // From API 33 (TIRAMISU) a context-registered receiver must declare whether it is
        // exported. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                exitReceiver,
                IntentFilter("CLOSE_APP_WITH_EXIT_DIALOG"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(exitReceiver, IntentFilter("CLOSE_APP_WITH_EXIT_DIALOG"))
        }


        // Registered with this activity as its lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not close the screen directly. It hands a RatingCallback to
                // Analytics.dispatcher, and navigation happens only when that callback is invoked.
                Analytics.dispatcher.register(RatingCallback(this@RemoteActivityNew))
            }
        })


        // Remember the webOS service of the current TV, if it has one
        webOsService = RemoteSession.getInstance().device?.services
            ?.firstOrNull { it.serviceName == "webOS TV" } as WebOSTVService?

        // RecyclerView setup
        channelAdapter = ChannelAdapter(this, ChannelClickListener(this))
        // A horizontal list with a fixed size, so item changes do not force the RecyclerView to
        // measure itself again.
        binding?.recyclerChannels?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerChannels?.setHasFixedSize(true)
        binding?.recyclerChannels?.adapter = channelAdapter

        // The channel-list request runs on the IO dispatcher, off the main thread. It passes a
        // null listener, so the returned list is not used here.
        lifecycleScope.launch(Dispatchers.IO) {
            refreshWebOs()
        }

        // Each button gets one of four listener classes plus an integer index, and that pair
        // decides which action fires. For example, btnKey04 and btnKey08 both use
        // NumberClickListener, with indices 2 and 3.
        binding?.btnKey01?.setOnClickListener(DirectionClickListener(this, 0))
        binding?.btnDeviceName?.setOnClickListener(ActionClickListener(this, 1))
        binding?.btnKey03?.setOnClickListener(DirectionClickListener(this, 2))
        binding?.btnKey04?.setOnClickListener(NumberClickListener(this, 2))
        binding?.btnKey05?.setOnClickListener(ToggleClickListener(this, 2))
        binding?.btnKey06?.setOnClickListener(ActionClickListener(this, 2))
        binding?.btnKey07?.setOnClickListener(DirectionClickListener(this, 3))
        binding?.btnKey08?.setOnClickListener(NumberClickListener(this, 3))
        binding?.btnKey09?.setOnClickListener(ToggleClickListener(this, 3))
        binding?.btnKey10?.setOnClickListener(ActionClickListener(this, 3))
        binding?.btnKey11?.setOnClickListener(NumberClickListener(this, 0))
        binding?.btnKey12?.setOnClickListener(ToggleClickListener(this, 0))
        binding?.btnKey13?.setOnClickListener(ActionClickListener(this, 0))
        binding?.btnNavigation?.setOnClickListener(DirectionClickListener(this, 1))
        binding?.btnTrackpad?.setOnClickListener(NumberClickListener(this, 1))
        binding?.btnNumpad?.setOnClickListener(ToggleClickListener(this, 1))

        initVibrator(this)

        // btnKey12 only works on nav, special and key-control devices
        if (!RemoteSession.getInstance().device.isNav && !RemoteSession.getInstance().device.isSpecial && !RemoteSession.getInstance().device.hasKeyControl()) {
            // Half opacity plus isEnabled = false marks the button unavailable. For a nav or
            // key-control device that is not special, neither branch runs and the button keeps its
            // layout state.
            binding?.btnKey12?.alpha = 0.5f
            binding?.btnKey12?.isEnabled = false
        }
        else if (RemoteSession.getInstance().device.isSpecial) {

            val enable = RemoteSession.getInstance().device.isSpecial
            if (enable) {
                binding?.btnKey12?.alpha = 1f
                binding?.btnKey12?.isEnabled = true
            } else {
                binding?.btnKey12?.alpha = 0.5f
                binding?.btnKey12?.isEnabled = false
            }
        }

        // The connect step runs only when a device is selected but not yet connected. With no
        // session device, the let block is skipped and nothing is attempted.
        if (RemoteSession.getInstance().device == null || !RemoteSession.getInstance().device!!.isConnected) {
            RemoteSession.getInstance().device?.let { device ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The connection goes to the repository on the IO dispatcher, with the
                    // device's IP address and friendly name wrapped in a DeviceModel. Progress
                    // returns through serviceStateListener, whose state change triggers another
                    // channel-list refresh.
                    viewModel.repository.connect(
                        DeviceModel(
                            device, device.ipAddress, device.friendlyName
                        ), serviceStateListener
                    )
                }
            }
        }


    }

    override fun onDestroy() {
        binding = null
        // Matches the registerReceiver call in onCreate. It runs before super.onDestroy, while the
        // activity context is still fully valid.
        unregisterReceiver(exitReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The layout is restored on every resume, not only on create, so a value changed in
        // preferences while this screen was paused takes effect when it returns. The default 0
        // selects the numpad.
        updateLayout(prefs().getInt("remoteLayoutType", 0))
        binding?.nativeAdContainer?.let { adFrame ->
            NativeAdHolder.load(this)
            // The ad frame is shown only when NativeAdHolder holds an ad at callback time.
            // Otherwise it is set to gone, so an empty container takes no space.
            AdPlacement.show(this, adFrame) {
                val nativeAd = NativeAdHolder.nativeAd
                if (nativeAd != null) {
                    adFrame.visible()
                    NativeAdHolder.populate(this, nativeAd, adFrame)
                } else {
                    adFrame.gone()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors(this)
        hideStatusBar(this)
    }

    /**
     * Type 0 selects the numpad, 1 the trackpad and 2 the navigation pad. For example, type 1
     * leaves only btnTrackpad visible, moves the pager to page 1 and tints only the trackpad
     * indicator with colorPrimary. For a type outside 0 to 2, all three selector buttons are
     * hidden and the indicator tints are left as they were. The device name falls back to "Select
     * TV" when no device is selected.
     */
    fun updateLayout(type: Int) {
        binding?.let { binding ->
            val deviceName = RemoteSession.getInstance().device?.friendlyName ?: "Select TV"
            binding.btnDeviceName.text = deviceName

            // Show only selected layout, hide others
            binding.btnNavigation.visibility = if (type == 2) View.VISIBLE else View.GONE
            // Only the button for the selected type is visible, so the selector always shows a
            // single entry.
            binding.btnTrackpad.visibility = if (type == 1) View.VISIBLE else View.GONE
            binding.btnNumpad.visibility = if (type == 0) View.VISIBLE else View.GONE

            // Keep ViewPager in sync
            binding.viewPager.currentItem = type

            // Highlight selected indicator
            val navI = binding.indicatorNavigation
            val trackI = binding.indicatorTrackpad
            val numI = binding.indicatorNumpad

            // The three blocks assign all three tints each time, so a previous highlight never
            // stays behind when the type changes.
            if (type == 0) {
                numI.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.colorPrimary)
                trackI.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
                navI.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
            }
            if (type == 1) {
                numI.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
                trackI.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.colorPrimary)
                navI.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
            }
            if (type == 2) {
                numI.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
                trackI.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_gray)
                navI.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.colorPrimary)
            }
        }
    }

    /**
     * The companion holds state and a helper that are used both by this activity and by the nested
     * callback classes that receive it as ran.
     */
    companion object {
        /**
         * Shared across instances through the companion. It is set to the session device's
         * "webOS TV" service, or null when the device has none.
         */
        var webOsService: WebOSTVService? = null

        /**
         * The device refresh is launched in the view model's scope, not lifecycleScope. Then
         * HomeActivity is started with no intent flags, the transition animation is applied, and
         * this activity finishes.
         */
        fun goHome(ran: RemoteActivityNew) {
            ran.viewModel.viewModelScope.launch { ran.viewModel.refreshDevices() }
            ran.startActivity(Intent(ran, HomeActivity::class.java).setFlags(0))
            activityAnimation(ran)
            ran.finish()
        }
    }

    /**
     * Reads the companion's webOsService, so the request is sent only when onCreate found a "webOS
     * TV" service on the session device. Otherwise the call does nothing.
     */
    private fun refreshWebOs() {
        webOsService?.getChannelList(null)
    }


    // Connection callbacks from the view model
    private inner class ServiceStateListener : DeviceServiceListener {

        /**
         * Every state change, connected or not, triggers a channel-list request on the IO
         * dispatcher. The other callbacks in this listener do nothing.
         */
        override fun onServiceStateChanged(connected: Boolean) {
            lifecycleScope.launch(Dispatchers.IO) {
                refreshWebOs()
            }
        }

        override fun onPairingRequired(
            device: ConnectableDevice?, pairingType: DeviceService.PairingType?
        ) {
            /* no-op */
        }

        override fun onTvConnected(isConnected: Boolean) {
        }

        override fun onTvChanged(isChanged: Boolean) {
            // No-op
        }

        override fun onReady() {
        }

        override fun onDisconnected() {
        }

        override fun onError(error: String) {
        }
    }

    /**
     * Each nav handler vibrates first, even when no branch matches. The branch order is webOS,
     * nav, local, special, then mouse. For example, a device that is both special and a mouse
     * device sends sendCode(21) and never reaches lgTVManager.
     */
    fun navLeftClicked() {
        vibrate()
        when {
            RemoteSession.getInstance().device.isWebOs -> WebOsKeySender.get(this).send("KEY_LEFT")
            RemoteSession.getInstance().device.isNav -> NavCommandSender.get(this).send()
            RemoteSession.getInstance().device.isLocal || RemoteSession.getInstance().device.isNav -> viewModel.sendCommand("dpad_left") {
                if (!it!!) toast(this, "Tv Command failed, check network")
            }
            RemoteSession.getInstance().device.isSpecial -> lifecycleScope.launch { viewModel.sendCode(21) }
            // The bare return exits navLeftClicked when the device has no KeyControl capability.
            // Only after that check does it send the string command through lgTVManager.
            RemoteSession.getInstance().device.isMouseDevice -> RemoteSession.getInstance().device?.let { device -> device.getCapability(KeyControl::class.java)?:return; lgTVManager.send("KeyControl.Left") }
        }
    }

    fun navUpClicked() {
        vibrate()
        when {
            RemoteSession.getInstance().device.isWebOs -> WebOsKeySender.get(this).send("KEY_UP")
            RemoteSession.getInstance().device.isNav -> NavCommandSender.get(this).send()
            RemoteSession.getInstance().device.isLocal || RemoteSession.getInstance().device.isNav -> viewModel.sendCommand("dpad_up") {
                if (!it!!) toast(this, "Tv Command failed, check network")
            }
            RemoteSession.getInstance().device.isSpecial -> lifecycleScope.launch { viewModel.sendCode(19) }
            // Same pattern as the left handler: up sends sendCode(19) for special devices and
            // "KeyControl.Up" through lgTVManager for mouse devices with key control.
            RemoteSession.getInstance().device.isMouseDevice -> RemoteSession.getInstance().device?.let { device -> device.getCapability(KeyControl::class.java)?:return; lgTVManager.send("KeyControl.Up") }
        }
    }

    fun navRightClicked() {
        vibrate()
        when {
            RemoteSession.getInstance().device.isWebOs -> WebOsKeySender.get(this).send("KEY_RIGHT")
            RemoteSession.getInstance().device.isNav -> NavCommandSender.get(this).send()
            RemoteSession.getInstance().device.isLocal || RemoteSession.getInstance().device.isNav -> viewModel.sendCommand("dpad_right") {
                if (!it!!) toast(this, "Tv Command failed, check network")
            }
            RemoteSession.getInstance().device.isSpecial -> lifecycleScope.launch { viewModel.sendCode(22) }
            // Right uses code 22 for special devices and the command "KeyControl.Right" for mouse
            // devices.
            RemoteSession.getInstance().device.isMouseDevice -> RemoteSession.getInstance().device?.let { device -> device.getCapability(KeyControl::class.java)?:return; lgTVManager.send("KeyControl.Right") }
        }
    }

    fun navDownClicked() {
        vibrate()
        when {
            RemoteSession.getInstance().device.isWebOs -> WebOsKeySender.get(this).send("KEY_DOWN")
            RemoteSession.getInstance().device.isNav -> NavCommandSender.get(this).send()
            RemoteSession.getInstance().device.isLocal || RemoteSession.getInstance().device.isNav -> viewModel.sendCommand("dpad_down") {
                if (!it!!) toast(this, "Tv Command failed, check network")
            }
            RemoteSession.getInstance().device.isSpecial -> lifecycleScope.launch { viewModel.sendCode(20) }
            // Down uses code 20 for special devices and the command "KeyControl.Down" for mouse
            // devices.
            RemoteSession.getInstance().device.isMouseDevice -> RemoteSession.getInstance().device?.let { device -> device.getCapability(KeyControl::class.java)?:return; lgTVManager.send("KeyControl.Down") }
        }
    }

    /**
     * OK follows the nav handlers' order with a trackpad check inserted before local. Special
     * devices get code 23.
     */
    fun okClicked() {
        vibrate()
        when {
            RemoteSession.getInstance().device.isWebOs -> WebOsKeySender.get(this).send("KEY_ENTER")
            RemoteSession.getInstance().device.isNav -> NavCommandSender.get(this).send()
            // A matched trackpad branch ends the when expression. A trackpad device without the
            // mouse flag therefore sends nothing, even if it is local or special.
            RemoteSession.getInstance().device.isTrackpad -> {
                if (RemoteSession.getInstance().device.isMouseDevice) {
                    RemoteSession.getInstance().device?.getCapability(KeyControl::class.java)?.sendKeyCode(KeyControl.KeyCode.ENTER, null)
                }
            }
            RemoteSession.getInstance().device.isLocal || RemoteSession.getInstance().device.isNav -> {
                viewModel.sendCommand("select") { success ->
                    if (!success!!) toast(this@RemoteActivityNew, "Tv Command failed, check network")
                }
            }
            RemoteSession.getInstance().device.isSpecial -> lifecycleScope.launch { viewModel.sendCode(23) }
            // Instead of returning early like the arrow handlers, this branch checks the
            // capability with an if, so a missing KeyControl simply skips the send.
            RemoteSession.getInstance().device.isMouseDevice -> RemoteSession.getInstance().device?.let { device ->
                if (device.getCapability(KeyControl::class.java) != null) {
                    lgTVManager.send("KeyControl.OK")
                }
            }
        }
    }



    // Shows the first-open rating dialog once, otherwise returns to the home screen
    class RatingCallback(private val ran: RemoteActivityNew) : (Boolean) -> Unit {
        /**
         * The Boolean argument is ignored. Whether the dialog or goHome runs depends only on the
         * "ratingFirstOpenShown" preference, and when the dialog is shown, GoHomeCallback receives
         * the activity.
         */
        override fun invoke(accepted: Boolean) {
            if (!prefs().getBoolean("ratingFirstOpenShown", false)) {
                DialogHelper.show(2, ran,
                                  GoHomeCallback(ran))
            } else { goHome(ran) }
        }
    }

    /**
     * Receives the CLOSE_APP_WITH_EXIT_DIALOG broadcast registered in onCreate. Its parameters,
     * ternary and flake, are not read.
     */
    inner class ExitReceiver : BroadcastReceiver() {
        override fun onReceive(ternary: Context, flake: Intent) {
            // Set before the dialog is dismissed and before goHome runs.
            showExitDialog = false
            // Dismisses the dialog held by DialogHelper, but only if one exists and is showing.
            // Then the screen goes home whatever the dialog's state.
            DialogHelper.dialog.also {
                it?.let { dialog -> if (dialog.isShowing) dialog.dismiss() }
            }
            goHome(this@RemoteActivityNew)
        }
    }

    /**
     * The listener casts the untyped success result to Boolean? and updates isMuted from it. Error
     * callbacks are ignored.
     */
    var muteListener: VolumeControl.MuteListener = object : VolumeControl.MuteListener {
        override fun onSuccess(`object`: Any?) {
            val mute = `object` as Boolean?
            isMuted = !mute!!
        }

        override fun onError(error: ServiceCommandError?) {
        }


    }


}
