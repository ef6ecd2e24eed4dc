/*
 * Hosts the remote-control fragments in frag_container and chooses among them from the shared
 * MediaCastController's device. FireTvFragment is shown when homeFragmentFirst is set; otherwise
 * RokuFragment is used if the device's connectedServiceNames mention Roku in any case, and
 * RemoteFragment if not. Back handling depends on the current fragment. From one of those three,
 * or with no fragment, it shows an interstitial and then either closes or asks for a rating first.
 * From any other fragment, it returns to the remote fragment chosen by the same rule.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import prefs.PreferenceStore
import app.ads.InterstitialAds
import app.binding.BottomNavBindingBase
import app.remote.AppUtils
import app.remote.MediaCastController
import app.remote.ui.FireTvFragment
import app.remote.ui.RokuFragment
import app.ui.handlers.GeneratedActivityBase2
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.fragments.RemoteFragment
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.remote.ui.BaseFragment

class RemoteActivity : GeneratedActivityBase2() {
    private var binding: BottomNavBindingBase? = null

    /**
     * Each call adds a back stack entry, but onBackPressed below never calls super, so the back
     * key does not pop these entries.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frag_container, fragment)
            addToBackStack(null)
            commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.frag_container)
        if (fragment != null) {
            // Only these three fragments count as the remote screen; any other fragment in the
            // container is treated as a secondary tab.
            if (fragment is RemoteFragment || fragment is RokuFragment || fragment is FireTvFragment) {
                // If the ad loaded, the activity closes right away. Otherwise it asks for a rating
                // unless "isRatingGiven" is already true, and closes after the dialog's callback.
                InterstitialAds.showInterstitialWithResult(this) { isLoaded ->
                    if (isLoaded) {
                        finish()
                    } else {
                        if (PreferenceStore.getInstance().getBoolean("isRatingGiven", false)) {
                            finish()
                        } else {
                            RemoteDialogs.showRatingDialog(this) {
                                finish()
                            }
                        }
                    }
                }

            } else {
                binding?.bottomNav?.also {
                    // Resets the bottom bar to the remote item so it matches the fragment shown
                    // next.
                    binding?.bottomNav?.selectedItemId = R.id.remote_fragment
                }
                if (homeFragmentFirst) {
                    showFragment(FireTvFragment())
                } else {
                    if (MediaCastController.instance == null) {
                        MediaCastController.instance = MediaCastController()
                    }
                    // A null device or null service names give "" and fall to RemoteFragment. With
                    // "Roku, DIAL", the lowercased "roku, dial" contains "roku", so RokuFragment
                    // is chosen.
                    if ((MediaCastController.instance!!.device?.connectedServiceNames)
                            ?.lowercase().orEmpty().contains("Roku".lowercase())
                    ) {
                        showFragment(RokuFragment())
                    } else {
                        showFragment(RemoteFragment())
                    }
                }
            }
        } else {
            // With no fragment in the container, back takes the same ad-then-rating exit path as
            // from the remote fragments.
            InterstitialAds.showInterstitialWithResult(this) { isLoaded ->
                if (isLoaded) {
                    finish()
                } else {
                    if (PreferenceStore.getInstance().getBoolean("isRatingGiven", false)) {
                        finish()
                    } else {
                        RemoteDialogs.showRatingDialog(this) {
                            finish()
                        }
                    }
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.mainBg)
        this.window.navigationBarColor = ContextCompat.getColor(this, R.color.secondaryBg)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_remote)

        // The same selection rule as in onBackPressed picks the first fragment, so both places
        // must be changed together.
        if (homeFragmentFirst) {
            showFragment(FireTvFragment())
        } else {
            if (MediaCastController.instance == null) {
                MediaCastController.instance = MediaCastController()
            }
            if ((MediaCastController.instance!!.device?.connectedServiceNames)
                    ?.lowercase().orEmpty().contains("Roku".lowercase())
            ) {
                showFragment(RokuFragment())
            } else {
                showFragment(RemoteFragment())
            }
        }

        binding?.bottomNav?.selectedItemId = R.id.remote_fragment
        // Clearing the tint list draws the menu icons in their own colors instead of a shared
        // tint.
        binding?.bottomNav?.itemIconTintList = null
        binding?.bottomNav?.setOnItemSelectedListener(
            com.connectsdk.service.webos.lgcast.common.utils.e_2(
                this
            )
        )
        AppUtils.appendPath("Wifi Remote Activity")
    }

    companion object {
        /**
         * Shared by every instance and read both at creation and on back; false by default, which
         * selects the device-based choice.
         */
        var homeFragmentFirst = false
    }
}
