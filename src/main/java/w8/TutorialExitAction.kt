package w8

import com.example.remote9d.ui.activities.TutorialActivity
import v8.Analytics

/** Back on the welcome screen: leaves it (the tutorial already counts as seen). */
class TutorialExitAction(private val activity: TutorialActivity) : Runnable {
    override fun run() {
        Analytics.logEvent(activity, "welcome_screen_back", "Welcome screen closed with back")
        activity.finish()
    }
}
