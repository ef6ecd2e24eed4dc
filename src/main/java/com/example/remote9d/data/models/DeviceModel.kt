/*
 * Pairs a Connect SDK device with the IP address and name strings shown for it.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep

import com.connectsdk.device.ConnectableDevice

@Keep
data class DeviceModel(
    var connectableDevice: ConnectableDevice,

    var deviceIp: String,
    var deviceName: String,
)
