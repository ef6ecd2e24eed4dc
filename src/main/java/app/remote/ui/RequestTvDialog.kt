package app.remote.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.BrandRequestBaseBinding
import app.remote.AppUtils
import com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel
import com.example.remote9d.utils.KeyboardVisibilityEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.universal.tv.remote.control.alltv.smart.remote.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random

class RequestTvDialog : HiltBottomSheetFragment() {

    lateinit var viewModel: IrSearchAndConnectViewModel
    private var binding: BrandRequestBaseBinding? = null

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
        // Cleared so the binding does not outlive the view; the binding!! calls assume this runs
        // only between onCreateView and here.
        binding = null
    }



    override fun onDismiss(dialog: DialogInterface){
        // Runs on every dismissal, whether from the close button or after an upload, so searching
        // is always given false on exit.
        viewModel.searching.postValue(false)
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.brandNameInput.requestFocus()
        KeyboardVisibilityEvent.openKeyboard(binding!!.brandNameInput)
        binding!!.closeButton.setOnClickListener {
                dismiss()
            }
        binding!!.headerText.setOnClickListener {
            // The upload runs on the IO dispatcher; uploadTvName switches back to Main itself
            // before dismissing.
            lifecycleScope.launch(Dispatchers.IO) {
                uploadTvName()
            }
        }
    }

    private fun uploadTvName(){
        val tvName = binding!!.brandNameInput.text.toString()
        // The key is a random number from 0 to 999 with a literal 1 appended, so 42 gives
        // "tv_name_421". Nothing is written when requestedTvsRef is null.
        AppUtils.requestedTvsRef?.child("tv_name_${Random().nextInt(1000)}1")?.setValue(tvName)
        // continue on the main thread once the request has been sent
        lifecycleScope.launch(Dispatchers.Main) {
            dismiss()
        }
    }
    companion object {
        const val DEFAULT_STYLE = BottomSheetDialogFragment.STYLE_NORMAL
    }
}
