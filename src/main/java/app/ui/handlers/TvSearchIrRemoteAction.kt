/*
 * Opens the IR remote for a chosen brand. It points the IR code repository at that brand's table,
 * starts loading its codes, then launches IRRemoteActivity.
 */
package app.ui.handlers

import android.content.Intent
import com.example.remote9d.ui.activities.IRRemoteActivity
import com.example.remote9d.ui.activities.TvSearchActivity
import model.Brand
import app.remote.IrCodeRepository

class TvSearchIrRemoteAction(private val config: Brand, private val activity: TvSearchActivity) : Function0<Unit> {
    override fun invoke() {
        val context = activity
        val task = IrCodeRepository.getInstance(context)
        // The brand name is assigned before the load task is created and executed. The activity
        // starts right away without waiting for the task.
        task.tableName = config.name
        task.LoadCodesTask().execute()
        context.startActivity(Intent(context, IRRemoteActivity::class.java))
    }
}
