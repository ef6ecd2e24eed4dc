/*
 * Uses the same flow as BrandSelectedHandler for two-argument callbacks. The second argument is
 * ignored, and the first must be a Brand or the cast throws.
 */
package app.ui.handlers

import model.Brand
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.activities.IRScanningActivityNew

class BrandSelectedPairHandler(val irScanningActivity: IRScanningActivityNew) :
    Function2<Any,Any,Unit> {

    override fun invoke(p1: Any, index: Any) {
        val brand = p1 as Brand
        val action1 = BrandSelectionAction(brand, irScanningActivity)
        val action2 = CheckWifiAction(irScanningActivity)
        RemoteDialogs.showCheckIrDialog(irScanningActivity, action1, action2)
    }

}
