/*
 * Shows the remote behaviour settings screen, where a switch toggles haptic feedback, and also
 * wires the back button and logs a screen view.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.RemoteBehaviourBinding
import v8.Analytics
import w8.BehaviourToggleListener
import y9.DeviceChecks

class RemoteBehaviourActivity : BaseActivity() {

    var binding: RemoteBehaviourBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote_behaviour)

        // The stored "isHepticFeedbackOn" flag is applied before the change listener is attached,
        // so restoring it does not trigger BehaviourToggleListener.
        binding?.switchHaptic?.isChecked = DeviceChecks.getInstance().getBoolean("isHepticFeedbackOn")


        binding?.btnBack?.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 8))

        binding?.switchHaptic?.setOnCheckedChangeListener(BehaviourToggleListener())

        Analytics.logScreenView(this, "remote_behaviour", "Remote behaviour Screen")
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors(this)
        hideStatusBar(this)
    }

}
