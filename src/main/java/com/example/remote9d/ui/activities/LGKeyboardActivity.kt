/*
 * Gives the user a text keyboard that forwards typing to a connected TV through the shared
 * RemoteSession. onCreate wires the input field's text-change, editor-action and key listeners and
 * the two close buttons. It then checks the session: if there is no device, or subscribing to text
 * input status yields null, it shows a disconnected toast and finishes.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.remote9d.utils.hideStatusBar
import com.example.remote9d.utils.statusBarIconColors
import com.example.remote9d.utils.toast
import com.universal.tv.remote.control.alltv.smart.remote.R
import core.RemoteSession
import databinding.LgKeyboardBinding
import screens.EditorActionListener
import screens.KeyListener
import screens.TextWatcherAdapter

class LGKeyboardActivity : BaseActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)

        DataBindingUtil.setContentView<LgKeyboardBinding>(this, R.layout.activity_lgkeyboard)?.apply {

            etKeyboardInput.apply {

                // Handle text input
                addTextChangedListener(TextWatcherAdapter(this@LGKeyboardActivity))

                setOnEditorActionListener(EditorActionListener(this@LGKeyboardActivity))

                setOnKeyListener(KeyListener())

            }

            btnLgClose.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.b_2(this@LGKeyboardActivity, 3)
            )

            btnPanelClose.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.c_2(this@LGKeyboardActivity, 5)
            )
        }


        // Make sure we have a session
        if (RemoteSession.instance == null) RemoteSession.instance = RemoteSession()

        // The instance is created just above when it is null, so this non-null assertion holds
        // here.
        val session = RemoteSession.instance!!

        val conn = session.device

        // sub is null both when the session has no device and when the subscribe call returns
        // null, and either case closes the screen.
        val sub = conn?.let { it.textInputControl.subscribeTextInputStatus(null) }

        if (sub == null) {
            // Not connected: tell the user and close
            toast(
                this, resources.getString(R.string.tv_disconnected_connect_again)
            )
            // The listeners are already attached by this point; finish closes the screen after the
            // toast is shown.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        statusBarIconColors()
        hideStatusBar()
    }


}
