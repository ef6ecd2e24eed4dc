package com.example.remote9d.random

import com.example.remote9d.ui.activities.WifiScanningActivity

/** Ends the Wi-Fi scanning screen's search when it goes away; its list starts empty next time. */
object ScanHelper {
    fun clear(activity: WifiScanningActivity) {
        activity.viewModel.stopScan()
        activity.viewModel.devices.value = ArrayList()
    }
}
