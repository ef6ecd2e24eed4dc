/*
 * Collects a pairing PIN and returns it to the caller as an activity result. Two intent extras
 * pick one of three pin fields, whose prompts ask for 8, 6 or 4 characters; the other fields are
 * hidden. Each field's entry listener receives this activity and the binding. returnPinResult sets
 * RESULT_OK with the code under pin_code and then finishes.
 */
package com.example.remote9d.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.example.remote9d.utils.visible
import com.universal.tv.remote.control.alltv.smart.remote.R
import core.Analytics
import databinding.PinCodeBinding
import screens.PinEnteredListener
import screens.PinEnteredListener2
import screens.PinEnteredListener3

class PinCodeActivity : BaseActivity() {
    var binding: PinCodeBinding? = null
    var enteredPin = ""

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)

        binding = DataBindingUtil.setContentView<PinCodeBinding>(this, R.layout.activity_pin_code)

        Analytics.logEvent(this, "pin_code_activity", "Pin code activity started")
        // Submit starts at half opacity and disabled, and nothing in onCreate enables it again.
        binding?.btnSubmit?.alpha = 0.5f
        binding?.btnSubmit?.isEnabled = false
        // Retrieve the boolean flag for Android version and TV type
        val isNewAndroid = intent.getBooleanExtra("is_new_android", true)
        val isLgTv = intent.getBooleanExtra("is_lg_tv", false)

        // Handle logic based on the type of TV
        when {
            // Branch order matters: the LG check comes first, so is_lg_tv set to true wins even
            // when is_new_android is also true.
            isLgTv -> {
                binding?.tvEnterCode?.text = resources.getString(
                    R.string.please_enter_code,
                    "8"
                )       // Show pinField and hide the other pin fields
                binding?.pinField?.visible()
                // Focus is requested after the field is made visible, so input goes to the field
                // the user can see.
                binding?.pinField?.focusInput()
                binding?.pinField2?.gone()
                binding?.pinField3?.gone()
            }

            isNewAndroid -> {
                binding?.tvEnterCode?.text = resources.getString(
                    R.string.please_enter_code,
                    "6"
                )     // Show pinField2 and hide the other pin fields
                binding?.pinField?.gone()
                binding?.pinField2?.visible()
                binding?.pinField2?.focusInput()
                binding?.pinField3?.gone()
            }

            else -> {
                binding?.tvEnterCode?.text = resources.getString(
                    R.string.please_enter_code,
                    "4"
                )
                // Show pinField3 and hide the other pin fields
                binding?.pinField?.gone()
                binding?.pinField2?.gone()
                binding?.pinField3?.visible()
                binding?.pinField3?.focusInput()
            }
        }

        // Button listeners
        binding?.apply {
            btnBack.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.c_2(this@PinCodeActivity, 6)
            )
            btnSubmit.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.d_2(this@PinCodeActivity, 4)
            )
            btnClose.setOnClickListener(androidx.mediarouter.app.d_2(this@PinCodeActivity, 6))

            // PIN code input handling
            pinField2.setOnPinEnteredListener(PinEnteredListener(this@PinCodeActivity, this))

            // The listener classes pair with fields crosswise: PinEnteredListener serves
            // pinField2, PinEnteredListener2 serves pinField3 and PinEnteredListener3 serves
            // pinField.
            pinField3.setOnPinEnteredListener(PinEnteredListener2(this@PinCodeActivity, this))

            pinField.setOnPinEnteredListener(PinEnteredListener3(this@PinCodeActivity, this))

        }
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors()
        hideStatusBar()
    }

    /**
     * Puts pinCode under the pin_code extra with RESULT_OK and finishes, so the caller's result
     * handler receives it; the string is passed on unchecked, so an empty one goes back as is.
     */
    fun returnPinResult(pinCode: String) {
        val resultIntent = Intent().apply {
            putExtra("pin_code", pinCode)  // Add the PIN code to the intent
        }
        setResult(RESULT_OK, resultIntent)  // Set result OK and include the pin
        finish()  // Close the activity after returning the result
    }


}
