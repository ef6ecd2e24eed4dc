package remote

import android.os.Bundle
import com.example.remote9d.ui.activities.BaseActivity
import com.example.remote9d.ui.activities.RemoteActivityNew
import managers.LgTvManager
import viewmodels.RemoteViewModel

/**
 * Screen base of the pager remote: the app's base, and (as the generated injector bases do) the
 * screen's view model and key manager are set before its onCreate body runs.
 */
abstract class BaseRemoteActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is RemoteActivityNew) {
            viewModel = RemoteViewModel.get(application)
            lgTVManager = LgTvManager(this)
        }
        super.onCreate(savedInstanceState)
    }
}
