/*
 * Holds a Haier navigator and shows the navigator screen matching the shared
 * AppUtils.currentFragment value.
 */
package com.example.remote9d.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.remote9d.utils.HaierFragmentsEnums
import app.firetv.HaierRemoteNavigator
import app.remote.AppUtils

class HaierRemoteViewModel(application: Application,val remoteNavigator: HaierRemoteNavigator) : AndroidViewModel(application) {
    /** The IR check wizard's keys, sent through the same navigator. */
    val irRemote = IrCheckRemote(remoteNavigator)

    /**
     * FRAG1 to FRAG7 each map to one showFragment call; any other value shows nothing.
     */
    fun dispatchFragmentCommand (){
        // These are separate ifs, not else-ifs, but one value equals at most one enum constant, so
        // at most one screen opens per call.
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG1) remoteNavigator.showFragment1()
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG2) remoteNavigator.showFragment2()
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG3) remoteNavigator.showFragment3()
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG4) remoteNavigator.showFragment4()
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG5) remoteNavigator.showFragment5()
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG6) remoteNavigator.showFragment6()
        if (AppUtils.currentFragment == HaierFragmentsEnums.FRAG7) remoteNavigator.showFragment7()
    }

}
