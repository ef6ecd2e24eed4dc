/*
 * Handles a permission result for the casting screen. On grant, the type fixed at construction
 * picks a photo picker, an audio picker or the video picker activity, each opened from the block
 * passed to showCastingInterstitial on the fragment's activity.
 */
package app.remote.ui

import android.content.Intent
import app.ads.showCastingInterstitial
import com.example.remote9d.ui.activities.VideoPickerActivity
import com.example.remote9d.ui.fragments.CastingFragment
import permissions.PermissionResultListener

class PermissionRequestHandler(val type: Int, val fragment: CastingFragment) : PermissionResultListener {
    override fun onGranted() {
        // Types 0, 1 and 2 each open a picker; any other type does nothing.
        when (type) {
            0 -> fragment.requireActivity().showCastingInterstitial {
                OpenPhotoPickerAction(fragment).invoke()
            }
            1 -> fragment.requireActivity().showCastingInterstitial {
                OpenAudioPickerAction(fragment).invoke()
            }
            2 -> fragment.requireActivity().showCastingInterstitial {
                fragment.startActivity(Intent(fragment.requireContext(), VideoPickerActivity::class.java))
            }
        }
    }

    /**
     * A denial is ignored, so no picker opens and the user sees nothing.
     */
    override fun onDenied(list: List<String>) {}
}
