/*
 * Lets the user choose one of two remote layouts, shown as two selectable rows with radio icons.
 * The stored "remoteLayoutType" value, which defaults to 1, is applied on creation, and
 * setLayoutType both saves a choice and restyles the two rows.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.universal.tv.remote.control.alltv.smart.remote.R
import androidx.core.content.ContextCompat
import q8.RemoteLayoutBinding
import v8.Analytics
import y9.DeviceChecks

class RemoteLayoutActivity : BaseActivity() {

    var binding: RemoteLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote_layout)
        binding?.btnBack?.setOnClickListener(androidx.mediarouter.app.d_2(this, 8))
        binding?.layoutTypeTwo?.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 5))
        binding?.layoutTypeOne?.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 9))
        // Applying the stored value also writes it back, because setLayoutType always saves before
        // styling.
        setLayoutType(DeviceChecks.getInstance().getInt("remoteLayoutType", 1))

        Analytics.logScreenView(this, "remote_layout", "Remote layout Screen")
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors(this)
        hideStatusBar(this)
    }


    /**
     * Saves layout under "remoteLayoutType" before any styling, so a value other than 1 or 2 is
     * still stored but changes no view. Layout 1 gives row one the stroked background and a
     * checked radio tinted colorPrimary, and gives row two the plain background and an unchecked
     * radio in medium_dark_gray. Layout 2 is the mirror image.
     */
    fun setLayoutType(layout: Int) {

        DeviceChecks.getInstance().putInt(layout, "remoteLayoutType")

        if (layout == 1) {
            binding?.layoutTypeOne?.setBackgroundResource(R.drawable.remote_layout_type_stroked_bg)
            binding?.radioTypeOne?.setImageResource(R.drawable.ic_radio_checked)
            binding?.radioTypeOne?.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary))

            binding?.layoutTypeTwo?.setBackgroundResource(R.drawable.remote_layout_type_simple_bg)
            binding?.radioTypeTwo?.setImageResource(R.drawable.ic_radio_unchecked)
            binding?.radioTypeTwo?.setImageTintList(ContextCompat.getColorStateList(this, R.color.medium_dark_gray))
        }

        if (layout == 2) {
            binding?.layoutTypeOne?.setBackgroundResource(R.drawable.remote_layout_type_simple_bg)
            binding?.radioTypeOne?.setImageResource(R.drawable.ic_radio_unchecked)
            binding?.radioTypeOne?.setImageTintList(ContextCompat.getColorStateList(this, R.color.medium_dark_gray))

            binding?.layoutTypeTwo?.setBackgroundResource(R.drawable.remote_layout_type_stroked_bg)
            binding?.radioTypeTwo?.setImageResource(R.drawable.ic_radio_checked)
            binding?.radioTypeTwo?.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary))
        }
    }
}
