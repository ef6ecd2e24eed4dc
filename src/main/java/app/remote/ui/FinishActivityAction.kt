/*
 * A zero-argument callback that finishes the activity it was built with each time it is invoked.
 */
package app.remote.ui

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class FinishActivityAction(
    private val activity: FragmentActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
