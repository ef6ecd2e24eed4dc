package com.example.remote9d.ui.viewmodels

import app.firetv.HaierRemoteNavigator
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * The IR check's keys on the Haier remote: each step sends one key through the phone's IR emitter
 * so the user can say whether the TV answered. The Haier code table has one source key (AV); the
 * input step opens the TV's menu.
 */
class IrCheckRemote(private val navigator: HaierRemoteNavigator) {
    fun triggerStep1() = navigator.navigate(R.id.power)
    fun triggerVolumeUpAction() = navigator.navigate(R.id.volup)
    fun triggerVolumeDownAction() = navigator.navigate(R.id.voldown)
    fun triggerMuteAction() = navigator.navigate(R.id.mute)
    fun triggerSourceAction() = navigator.navigate(R.id.btn_av)
    fun triggerInputAction() = navigator.navigate(R.id.menu)
    fun triggerPowerOffAction() = navigator.navigate(R.id.power)
}
