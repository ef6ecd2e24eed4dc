package app.ui.handlers

import android.content.Intent
import model.Brand
import app.remote.IrCodeRepository
import com.example.remote9d.ui.activities.IRRemoteActivity
import com.example.remote9d.ui.activities.IRScanningActivityNew

class OpenIrRemoteAction(val brand: Brand,val activity: IRScanningActivityNew) : () -> Unit {
    override fun invoke() {
        // The table name is set before execute so the task loads this brand's codes.
        val register: IrCodeRepository = IrCodeRepository.getInstance(activity)
        register.tableName = brand.name
        register.LoadCodesTask().execute(*arrayOfNulls<Void>(0))
        // The remote screen opens without waiting for the worker.
        Intent(activity, IRRemoteActivity::class.java).apply {
            activity.startActivity(this)
        }
    }

}
