/*
 * Base fragment that inflates its view binding with a function passed to the constructor, and
 * offers a shared IR-availability check before navigating. onCreateView is final, so every
 * subclass gets its binding through that same inflate call.
 */
package app.remote.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.remote.AppUtils
import com.example.remote9d.random.RemoteDialogs
import com.example.remote9d.ui.activities.TvScanningActivity
import com.example.remote9d.ui.viewmodels.HaierRemoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment<viewBinding : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> viewBinding,
) : Fragment() {
    private val inflater = inflate

    /**
     * Set in onCreateView; reading it before the first view is created throws. (lateinit, so Java
     * listeners read it as the field fragment.binding.)
     */
    lateinit var binding: viewBinding

    /**
     * Lateinit and never set here, so subclasses must assign it before showConnectionDialog runs,
     * or reading it throws.
     */
    lateinit var viewmodel: HaierRemoteViewModel

    /**
     * Navigates to fragmentId when AppUtils reports IR available. Otherwise it shows the no-IR
     * dialog: one choice finishes the activity, and the other opens TvScanningActivity and then
     * finishes.
     */
    fun showConnectionDialog(fragmentId: Int) {
        AppUtils.isIRAvailable(requireContext()) {
            if (it) {
                viewmodel.remoteNavigator.navigate(fragmentId)
            } else {
                // The dialog is shown from a Main-dispatcher coroutine, so it runs on the UI
                // thread whichever thread the availability callback uses.
                CoroutineScope(Dispatchers.Main).launch {
                    RemoteDialogs.showNoIrDialog(
                        requireActivity(),
                        { requireActivity().finish() },
                        {
                            startActivity(Intent(requireActivity(), TvScanningActivity::class.java))
                            requireActivity().finish()
                        }
                    )
                }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = this.inflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding stays until the next onCreateView replaces it (a lateinit cannot be cleared).
    }
}
