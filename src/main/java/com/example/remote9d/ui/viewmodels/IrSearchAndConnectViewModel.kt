package com.example.remote9d.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import model.Brand
import repository.IrDeviceRepository
import app.remote.AppUtils

class IrSearchAndConnectViewModel(
    application: Application,
    private val repository: IrDeviceRepository
) : AndroidViewModel(application) {

    val tvs = MutableLiveData<ArrayList<Brand>>()
    val searching = MutableLiveData<Boolean>()

    /**
     * Posts the list to tvs, so it may run off the main thread. The brand list is fetched only
     * while the shared cache is null.
     */
    suspend fun loadTvs() {
        // Load the list once and reuse the cached copy afterwards
        if (AppUtils.brands == null) {
            AppUtils.brands = AppUtils.getBrandList()
        }
        tvs.postValue(AppUtils.brands!!)
    }
}
