/*
 * Walks the user through a seven-step check of a TV's IR control, showing the current step as a
 * fraction and sending the IR action tied to that step through the view model's remote. onCreate
 * sets the layout and shows step 1. It then wires the answer buttons to listener objects that each
 * receive this activity and an index, and logs an analytics event. showStep reads the lateinit
 * viewmodel, so viewmodel must be assigned before onCreate reaches it.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.remote9d.ui.viewmodels.HaierRemoteViewModel
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.universal.tv.remote.control.alltv.smart.remote.R
import core.Analytics
import databinding.IrTvCheckBinding
import screens.IrTvCheckActionListener
import screens.IrTvCheckListener
import screens.TvRemoteBaseActivity

class IRTVCheckActivity : TvRemoteBaseActivity() {

    var binding: IrTvCheckBinding? = null

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var viewmodel: HaierRemoteViewModel

    /**
     * Current step number, starting at 1; showStep takes the step as an argument and does not read
     * this field itself.
     */
    var step = 1

    /**
     * Denominator of the step label; it matches the seven branches handled in showStep.
     */
    val totalSteps = 7

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        binding = DataBindingUtil.setContentView<IrTvCheckBinding>(this, R.layout.activity_irtvcheck)

        // Runs before any listener is attached, so the label reads 1/7 and step 1's action fires
        // as soon as the layout is set.
        showStep(step)

        // Yes and Again come in two pairs, and the same listener classes are reused with index 0
        // for the first pair and 1 for the second.
        binding?.apply {
            // action listeners
            btnYes.setOnClickListener(IrTvCheckListener(this@IRTVCheckActivity, 0))
            btnAgain.setOnClickListener(IrTvCheckActionListener(this@IRTVCheckActivity, 0))
            btnNo.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.b_2(this@IRTVCheckActivity, 2)
            )
            btnError.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.c_2(this@IRTVCheckActivity, 2)
            )
            btnYes2.setOnClickListener(IrTvCheckListener(this@IRTVCheckActivity, 1))
            btnAgain2.setOnClickListener(IrTvCheckActionListener(this@IRTVCheckActivity, 1))
        }

        Analytics.logEvent(this, "ir_tv_check", "Checking IR Tv screen")

    }

    /**
     * Sets the label, for example step 3 gives 3/7, and then sends that step's IR action; a value
     * outside 1..7 still updates the label but fires nothing, because the when has no else branch.
     */
    fun showStep(step: Int) {

        binding?.tvStep?.text = "$step/$totalSteps"
        // Accessing the lateinit viewmodel before it is assigned throws
        // UninitializedPropertyAccessException.
        val irRemote = viewmodel.irRemote
        // Trigger based on the current step
        when (step) {
            1 -> irRemote.triggerStep1()
            2 -> irRemote.triggerVolumeUpAction()
            3 -> irRemote.triggerVolumeDownAction()
            4 -> irRemote.triggerMuteAction()
            5 -> irRemote.triggerSourceAction()
            6 -> irRemote.triggerInputAction()
            7 -> irRemote.triggerPowerOffAction()
        }
    }


    override fun onStart() {
        super.onStart()
        statusBarIconColors()
        hideStatusBar()
    }

}
