package app.ads

import android.app.Activity
import android.app.Dialog
import com.example.remote9d.ads_manager.AppOpenManager
import com.example.remote9d.random.RemoteDialogs
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenManagerCallback(private val appOpenManager: AppOpenManager) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Drop the shown ad so a fresh one can be loaded.
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        val activity: Activity? = appOpenManager.activity
        // Only touch the dialog while its activity is still alive.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The feedback dialog is dismissed only if present and showing.
            val dialog: Dialog? = RemoteDialogs.feedbackDialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // The reload runs even when the activity is finishing or destroyed.
        appOpenManager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        appOpenManager.isShowingAd = true
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression()
    }
}
