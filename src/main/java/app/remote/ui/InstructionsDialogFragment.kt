/*
 * Shows the instructions layout as a bottom sheet styled with DialogStyle. The binding is created
 * in onCreateView, used in onViewCreated to attach the text view's click listener, and cleared in
 * onDestroyView. It is therefore non-null only between view creation and destruction, so touching
 * it outside that window throws.
 */
package app.remote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TextBaseBinding
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.universal.tv.remote.control.alltv.smart.remote.R

class InstructionsDialogFragment : BottomSheetDialogFragment() {

    private var binding: TextBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<TextBaseBinding>(inflater, R.layout.instructions_dialog, container, false, null)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the binding has already been assigned.
        binding!!.textView.setOnClickListener(b_2(this, 7))
    }
}
