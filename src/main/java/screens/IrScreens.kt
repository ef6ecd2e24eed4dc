package screens

import android.content.Intent
import android.os.Bundle
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import com.example.remote9d.ui.activities.BaseActivity
import com.example.remote9d.ui.activities.HaierRemoteActivity
import com.example.remote9d.ui.activities.IRTVCheckActivity
import com.example.remote9d.ui.activities.IrTvsActivity
import com.example.remote9d.ui.activities.TvSearchActivity
import com.example.remote9d.utils.activityAnimation
import com.example.remote9d.utils.gone
import com.example.remote9d.utils.visible
import android.view.View

/**
 * Screen base of the IR check: the app's base, and (as the generated injector bases do) the
 * screen's view model comes from the app's component before its onCreate body runs.
 */
abstract class TvRemoteBaseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as HiltApplicationBase).generatedComponent() as SingletonComponentImpl
        if (this is IRTVCheckActivity) viewmodel = component.haierRemoteViewModelProvider.get()
        super.onCreate(savedInstanceState)
    }
}

/** The IR TV list's clicks: 0 Continue runs the IR check, 1 the search field opens the brand search. */
class IrTvsClickListener(private val activity: IrTvsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> IrTvsActivity.startLoading(activity)
            1 -> activity.startActivity(Intent(activity, TvSearchActivity::class.java))
        }
    }
}

/** After the ad for a brand without a check: the brand search, where its remote is found. */
class BrandDialogListener(private val activity: IrTvsActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, TvSearchActivity::class.java))
        activity.activityAnimation()
    }
}

/**
 * The IR check's Yes: 0 the TV answered this step, so the next step's key is sent (the last step
 * swaps in the final buttons); 1 every step passed, so the Haier remote opens.
 */
class IrTvCheckListener(private val activity: IRTVCheckActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.binding ?: return
        if (kind == 0 && activity.step < activity.totalSteps) {
            activity.step++
            activity.showStep(activity.step)
            if (activity.step == activity.totalSteps) {
                binding.btnYes.gone()
                binding.btnAgain.gone()
                binding.btnYes2.visible()
                binding.btnAgain2.visible()
            }
        } else if (kind == 1) {
            activity.startActivity(Intent(activity, HaierRemoteActivity::class.java))
            activity.activityAnimation()
            activity.finish()
        }
    }
}

/** The IR check's Again (both button sets): the current step's key is sent once more. */
class IrTvCheckActionListener(private val activity: IRTVCheckActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = activity.showStep(activity.step)
}
