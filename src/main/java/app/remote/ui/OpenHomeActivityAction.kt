/*
 * A callback that restarts the app at the home screen. It starts HomeActivity from the settings
 * fragment with flags that clear the current task, so pressing back cannot return to settings.
 */
package app.remote.ui

import android.content.Intent
import com.example.remote9d.ui.activities.HomeActivity
import com.example.remote9d.ui.fragments.SettingFragmentMain
import kotlin.jvm.internal.Lambda

class OpenHomeActivityAction(
    private val settingsFragment: SettingFragmentMain
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val context = settingsFragment.requireContext()
        val intent = Intent(context, HomeActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        settingsFragment.startActivity(intent)
    }
}
