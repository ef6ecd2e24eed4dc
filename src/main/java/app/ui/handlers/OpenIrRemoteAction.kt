package app.ui.handlers

import android.content.Intent
import model.Brand
import app.remote.BrandRegistrar
import com.example.remote9d.ui.activities.IRRemoteActivity
import com.example.remote9d.ui.activities.IRScanningActivityNew

class OpenIrRemoteAction(val brand: Brand,val activity: IRScanningActivityNew) : () -> Unit {
    override fun invoke() {
        // brandName is set before execute so the worker runs with this brand.
        val register: BrandRegistrar = BrandRegistrar.create(activity)
        register.brandName = brand.name
        register.Worker().execute(*arrayOfNulls<Void>(0))
        // The remote screen opens without waiting for the worker.
        Intent(activity, IRRemoteActivity::class.java).apply {
            activity.startActivity(this)
        }
    }

}
