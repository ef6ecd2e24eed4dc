/*
 * Bottom sheet where the user types a TV brand name to request. When the view appears, the name
 * field takes focus and the keyboard opens. uploadTvName writes the typed text to the
 * requested-TVs reference, and closing the sheet by any route clears the view model's searching
 * flag.
 */
package app.remote.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BrandRequestBaseBinding
import app.remote.AppUtils
import com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel
import com.example.remote9d.utils.KeyboardVisibilityEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.universal.tv.remote.control.alltv.smart.remote.R
import app.ui.handlers.RemoteKeyClickListener
import java.util.Random

class RequestTvDialog : HiltBottomSheetFragment() {

    /**
     * Must be assigned before the sheet is dismissed, because onDismiss reads it and an unset
     * lateinit throws.
     */
    lateinit var viewModel: IrSearchAndConnectViewModel
    @JvmField
    var binding: BrandRequestBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.DialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BrandRequestBaseBinding.inflate(
            inflater, container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onDismiss(dialog: DialogInterface){
        // Runs on every dismissal, whatever control or gesture caused it; postValue queues the
        // false onto the main thread.
        viewModel.searching.postValue(false)
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.brandNameInput.requestFocus()
        KeyboardVisibilityEvent.openKeyboard(binding!!.brandNameInput)
        // Close clears the field and dismisses; submit checks the network and the field, shows the
        // loading dialog and runs RequestTvDialogCoroutine, which sends the name (uploadTvName)
        // and then shows the thank-you sheet.
        binding!!.closeButton.setOnClickListener(RemoteKeyClickListener(this, 7))
        binding!!.submitButton.setOnClickListener(MultiActionClickListener(6, this))
    }

    fun uploadTvName(){
        val tvName = binding!!.brandNameInput.text.toString()
        // nextInt(1000) gives 0 to 999 and a 1 is appended, so 42 yields the key tv_name_421;
        // equal draws share a key, and a null requestedTvsRef skips the write.
        AppUtils.requestedTvsRef?.child("tv_name_${Random().nextInt(1000)}1")?.setValue(tvName)
    }
    companion object {
        const val DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL
    }
}
