/*
 * Sets up a TV search screen. It binds the layout, hides the not-found view, attaches a text
 * watcher and three click listeners, and subscribes to the view model's searching and tvs LiveData
 * through FunctionObserver wrappers. It then launches two IO coroutines. One calls loadTvs; the
 * other waits 300 ms, then switches to the main thread to focus the search field and open the
 * keyboard.
 */
package com.example.remote9d.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractTvSearchBinding
import app.remote.ActionClickListener
import app.remote.ui.RequestTvDialog
import app.ui.adapters.SearchBrandAdapter
import app.ui.handlers.KeyboardVisibilityCallback
import app.ui.handlers.RemoteClickListener
import app.ui.handlers.SearchTextWatcher
import app.ui.handlers.SetupTvSearchList
import app.ui.handlers.TvSearchBaseActivity
import com.applovin.mediation.nativeAds.a_2
import com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel
import com.example.remote9d.utils.KeyboardVisibilityEvent
import com.example.remote9d.utils.gone
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TvSearchActivity : TvSearchBaseActivity() {
    var binding: AbstractTvSearchBinding? = null
    var remoteControlAdapter: SearchBrandAdapter? = null
    @JvmField
    var deviceListAdapter: RequestTvDialog? = null
    lateinit var viewModel: IrSearchAndConnectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor= ContextCompat.getColor(this, R.color.mainBg)
        window.navigationBarColor= ContextCompat.getColor(this, R.color.mainBg)
        // Inflates the layout and makes it the content view; the binding field is nullable, so
        // every later view access uses safe calls.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_search)
        deviceListAdapter = RequestTvDialog()
        binding?.notFoundLayout?.gone()
        binding?.searchInput?.addTextChangedListener(
            SearchTextWatcher(
                this
            )
        )
        binding?.btnBackSearch?.setOnClickListener(
            ActionClickListener(
                this,
                1
            )
        )
        binding?.btnClearSearch?.setOnClickListener(
            a_2(
                this,
                5
            )
        )
        binding?.noResultText?.setOnClickListener(
            RemoteClickListener(
                this,
                2
            )
        )
        // Passing this as lifecycle owner means updates arrive only while the activity is started
        // and the observer is dropped on destroy.
        viewModel.searching.observe(
            this,
            FunctionObserver(KeyboardVisibilityCallback(this))
        )
        viewModel.tvs.observe(
            this,
            FunctionObserver(SetupTvSearchList(this))
        )
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadTvs()
        }
        // Focus the search field and open the keyboard once the screen has settled
        lifecycleScope.launch(Dispatchers.IO) {
            // Suspends without holding the IO thread; the view calls below must run on the main
            // thread, hence withContext.
            delay(300)
            withContext(Dispatchers.Main) {
                binding?.searchInput?.requestFocus()
                binding?.searchInput?.let { KeyboardVisibilityEvent.openKeyboard(it) }
            }
        }
    }

    /**
     * Adapts a plain function to Observer so a handler object can be passed straight to observe.
     */
    class FunctionObserver<T>(
        private val function: (T) -> Unit
    ) : Observer<T> {

        override fun onChanged(value: T) {
            function(value)
        }

        /**
         * Wrappers around the same function compare equal, so removeObserver can match any of
         * them.
         */
        override fun equals(other: Any?): Boolean =
            other is FunctionObserver<*> && function == other.function

        /**
         * Kept consistent with equals so equal wrappers land in the same hash bucket.
         */
        override fun hashCode(): Int = function.hashCode()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
