package com.example.remote9d.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.example.remote9d.data.models.DeviceModel
import kotlinx.coroutines.launch
import app.firetv.TvRepository

class SearchAndConnectTvViewModel(
    application: Application,
    val deviceSearch: TvRepository
) : AndroidViewModel(application) {
    val devicesLiveData = MutableLiveData<ArrayList<DeviceModel>>()
    var foundDevices: ArrayList<DeviceModel>? = null
    var pendingDevice: ConnectableDevice? = null
    var pairingType: DeviceService.PairingType? = null

    /** Adds a newly found TV once; the list is published by the caller. */
    fun addDevice(model: DeviceModel) {
        val devices = foundDevices ?: ArrayList<DeviceModel>().also { foundDevices = it }
        if (!devices.contains(model)) {
            devices.add(model)
        }
    }

    /** Samsung: the allow alert was answered; the search ends before the remote opens. */
    fun finishConnection() {
        deviceSearch.stopDiscovery()
    }
    /**
     * The coroutine is tied to this view model, so stopping is cancelled if the view model is
     * cleared first.
     */
    fun stopSearch() {
        viewModelScope.launch {
            deviceSearch.stopDiscovery()
        }
    }
}
