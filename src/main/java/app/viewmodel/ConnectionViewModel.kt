/*
 * Holds one observable Boolean, connected, which has no value until something sets it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ConnectionViewModel(application: Application) : AndroidViewModel(application) {
    val connected = MutableLiveData<Boolean>()
}
