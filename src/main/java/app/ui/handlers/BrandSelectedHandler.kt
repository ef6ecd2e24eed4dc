/*
 * Handles a brand pick by casting the argument to Brand. It passes RemoteDialogs.showCheckIrDialog
 * an action that opens that brand's remote and another that moves to Wi-Fi TV scanning.
 */
package app.ui.handlers

import model.Brand
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.activities.IRScanningActivityNew

class BrandSelectedHandler(val irScanningActivity: IRScanningActivityNew) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val brand = p1 as Brand
        val action1 = BrandSelectionAction(brand, irScanningActivity)
        val action2 = CheckWifiAction(irScanningActivity)
        RemoteDialogs.showCheckIrDialog(irScanningActivity, action1, action2)
    }

}
