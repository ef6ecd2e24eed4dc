/*
 * Keeps isBannerSuppressed and the banner in step with a dialog's dismissed flag. True clears
 * suppression and calls updateBannerVisibility with true. False sets suppression and passes false,
 * so the field and the visibility call always match.
 */
package app.ui.handlers

import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity

class TypeSelectionDismissHandler(private val activity: RemoteTypeSelectionActivity) : (Boolean) -> Unit {
    override fun invoke(isDismissed: Boolean): Unit {
        if (isDismissed) {
            activity.isBannerSuppressed = false
            RemoteTypeSelectionActivity.updateBannerVisibility(activity, true)
        } else {
            activity.isBannerSuppressed = true
            RemoteTypeSelectionActivity.updateBannerVisibility(activity, false)
        }
    }
}
