/*
 * Shows the IR remote screen in a single fragment container under a bottom navigation bar,
 * starting on IRRemoteFragment with the remote_fragment item selected. Fragment switching goes
 * through showFragment. Back finishes the activity from IRRemoteFragment and returns to it from
 * any other fragment.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.applovin.impl.sdk.ad.n_2
import com.example.remote9d.ui.fragments.IRRemoteFragment
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.remote.AppUtils
import app.remote.ui.BaseFragment
import app.binding.BottomNavBaseBinding
import app.ui.handlers.GeneratedActivityBase

class IRRemoteActivity : GeneratedActivityBase() {
    var binding: BottomNavBaseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            this, R.color.mainBg
        )
        window.navigationBarColor = ContextCompat.getColor(this, R.color.secondaryBg)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_irremote)
        showFragment(
            IRRemoteFragment()
        )

        binding?.bottomNavigation?.selectedItemId = R.id.remote_fragment
        binding?.bottomNavigation?.setItemIconTintList(null)
        binding?.bottomNavigation?.setOnItemSelectedListener(
            n_2(
                this,
                5
            )
        )

        AppUtils.appendPath("IR Remote Activity")
    }

    /**
     * Each call replaces the container's fragment and adds the transaction to the back stack with
     * no name. commit is asynchronous, so the container may still report the previous fragment
     * until the transaction runs.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frag_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Back handling is driven by the container's current fragment rather than the back stack. For
     * example, from another fragment, back reselects remote_fragment and shows a new
     * IRRemoteFragment.
     */
    override fun onBackPressed() {
        val s =
            supportFragmentManager.findFragmentById(R.id.frag_container)
        if (s != null) {
            if (s is IRRemoteFragment) {
                finish()
            } else {
                // The bottom nav selection is reset together with the fragment so that both show
                // the remote screen.
                binding?.bottomNavigation?.selectedItemId = R.id.remote_fragment
                showFragment(
                    IRRemoteFragment()
                )
            }
        } else {
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
