/*
 * Handles a brand pick on the TV search screen. It ignores the position argument and gives the
 * check dialog a brand remote action and a Wi-Fi action.
 */
package app.ui.handlers

import model.Brand
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.activities.TvSearchActivity

class TvSearchBrandHandler(val activity: TvSearchActivity) :
    Function2<Any,Any,Unit> {

    override fun invoke(p1: Any, index: Any) {
        val brand = p1 as Brand
        val action1 = TvSearchBrandCheckAction(brand, activity)
        val action2 = TvSearchWifiAction(activity)
        RemoteDialogs.showCheckIrDialog(activity, action1, action2)
    }

}
