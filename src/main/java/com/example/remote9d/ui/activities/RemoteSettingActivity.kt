/*
 * Shows the remote settings menu, which offers four buttons: back, remote behaviour, remote layout
 * and other settings. Their click listeners are built from this activity. The screen logs a view
 * on creation and, on every onStart, sets the status bar icon colours and hides the status bar.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.universal.tv.remote.control.alltv.smart.remote.R
import q8.RemoteSettingBinding
import v8.Analytics

class RemoteSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding stays local because no other member of this class reads the views.
        val binding = DataBindingUtil.setContentView<RemoteSettingBinding>(this, R.layout.activity_remote_setting)

        binding?.btnBack?.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 6))
        binding?.btnRemoteBehaviour?.setOnClickListener(androidx.mediarouter.app.d_2(this, 9))
        binding?.btnRemoteLayout?.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 6))
        binding?.btnOtherSettings?.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 10))
        Analytics.logScreenView(this, "remote_setting", "Remote setting Screen")
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors(this)
        hideStatusBar(this)
    }
}
