package com.example.remote9d.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import model.Brand
import app.firetv.IrSearchRepository
import app.remote.AppUtils

class IrSearchAndConnectViewModel(
    application: Application,
    private val repository: IrSearchRepository
) : AndroidViewModel(application) {

    val tvs = MutableLiveData<ArrayList<Brand>>()
    val searching = MutableLiveData<Boolean>()

    /**
     * This sets tvs.value, so it must be called on the main thread. The brand list is fetched only
     * while the shared cache is null.
     */
    suspend fun loadTvs() {
        // Load the list once and reuse the cached copy afterwards
        if (AppUtils.brands == null) {
            AppUtils.brands = AppUtils.getBrandList()
        }
        tvs.value = AppUtils.brands!!
    }
}
