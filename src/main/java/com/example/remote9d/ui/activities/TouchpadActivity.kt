/*
 * Builds a touchpad remote screen: after colouring the system bars and inflating the layout, it
 * hands the touchpad container and track pad to a DragHost driven by a TouchpadKeyHandler, then
 * wires the back, exit and home buttons to key click listeners.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ControlPadBindingBase
import app.remote.DragHost
import app.ui.handlers.PrimaryKeyClickListener
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.SecondaryKeyClickListener
import app.ui.handlers.TouchpadHiltActivity
import app.ui.handlers.TouchpadKeyHandler
import com.example.remote9d.ui.viewmodels.ControlViewModel
import com.universal.tv.remote.control.alltv.smart.remote.R

class TouchpadActivity : TouchpadHiltActivity() {

    lateinit var viewModel: ControlViewModel
    var binding: ControlPadBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.mainBg)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_touchpad)
        val touchPadContainer = binding?.touchPadContainer
        val trackPad = binding?.trackPad
        // DragHost is created only when the layout provides both views; otherwise the pad gets no
        // drag handling.
        if (touchPadContainer != null && trackPad != null) {
            DragHost(
                this,
                touchPadContainer,
                trackPad,
                TouchpadKeyHandler(
                    this
                )
            )
        }

        binding?.btnBackTrackpad?.setOnClickListener(
            com.applovin.mediation.nativeAds.a_2(
                this,
                4
            )
        )
        // RemoteClickListener gets 1 while the exit and home listeners get DEFAULT_FLAG, so they
        // are told apart by this integer.
        binding?.btnBack?.setOnClickListener(RemoteClickListener(this, 1))
        binding?.btnExit?.setOnClickListener(PrimaryKeyClickListener(this, DEFAULT_FLAG))
        binding?.btnHome?.setOnClickListener(SecondaryKeyClickListener(this, DEFAULT_FLAG))
    }

    companion object {
        /**
         * Value 0 passed as the second argument to the exit and home key listeners.
         */
        const val DEFAULT_FLAG = 0
    }
}
