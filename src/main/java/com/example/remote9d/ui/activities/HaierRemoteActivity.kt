/*
 * Hosts two fragments in one container under a bottom navigation bar whose selections go to
 * navListener. Both fragments stay attached and are swapped by hiding and showing them. The tags
 * "1" and "2" let a recreated activity find them again, and currentFragment records which one is
 * visible. Back closes the screen from MainFragment; from any other fragment it returns to
 * homeFragment.
 */
package com.example.remote9d.ui.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.binding.AbstractBottomNavBinding
import app.remote.AppUtils
import app.remote.ui.BaseFragment
import app.remote.ui.SettingFragment
import app.remote.ui2.MainFragment
import app.ui.handlers.HaierRemoteBaseActivity
import com.universal.tv.remote.control.alltv.smart.remote.R

class HaierRemoteActivity : HaierRemoteBaseActivity() {
    var binding: AbstractBottomNavBinding? = null
    var homeFragment: MainFragment = MainFragment()
    var remoteFragment: SettingFragment = SettingFragment()
    /**
     * This is read when the activity is constructed, before onCreate, and every transaction below
     * uses it.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * This must name the visible fragment, because onBackPressed hides it and decides from its
     * type whether to finish.
     */
    var currentFragment: BaseFragment<*> = homeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 30 and later hide the status bar through WindowInsetsController; earlier versions
        // use the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(
                WindowInsets.Type.statusBars()
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.secondaryBg)
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_haier_remote
            ) as AbstractBottomNavBinding?
        binding?.bottomNav?.itemIconTintList = null
        binding?.bottomNav?.setOnNavigationItemSelectedListener(navListener)
        // remoteFragment is added first and hidden, so homeFragment is the visible one on start,
        // which matches the initial currentFragment. A recreated screen keeps its restored pair.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .add(R.id.frag_container, remoteFragment, "2").hide(remoteFragment).commit()
            fragmentManager.beginTransaction()
                .add(R.id.frag_container, homeFragment, "1").commit()
        } else {
            // The casts assume tags "1" and "2" still hold these types after recreation; a missing
            // fragment makes the cast throw.
            homeFragment = fragmentManager.findFragmentByTag("1") as MainFragment
            remoteFragment = fragmentManager.findFragmentByTag("2") as SettingFragment
            // The visible fragment is taken from the hidden state of remoteFragment, since the
            // saved state does not restore currentFragment.
            currentFragment = if (remoteFragment.isHidden) homeFragment else remoteFragment
        }
        AppUtils.appendPath("Haier Remote Activity")
    }

    val navListener = androidx.core.app.c_2(this)


    override fun onBackPressed() {
        if (currentFragment is MainFragment) {
            finish()
        } else {
            binding?.bottomNav?.selectedItemId = R.id.remote_fragment
            // Hiding currentFragment and showing homeFragment in one transaction avoids a moment
            // where both or neither are visible; currentFragment is then updated to match.
            fragmentManager.beginTransaction().hide(currentFragment).show(homeFragment)
                .commit()
            currentFragment = homeFragment
        }
    }
}
